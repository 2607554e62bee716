/*
 * Computes where a descendant view's bounds fall in a TextInputLayout's coordinates.
 * getDescendantMatrix walks up the parent chain recursively, composing each view's offset, each
 * ancestor's scroll and each view's own transform. getDescendantRect applies that matrix to the
 * view's size. One Matrix and one RectF are kept per thread, so repeated calls allocate nothing
 * after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantOffsets {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void getDescendantRect(TextInputLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight()); // Start with the descendant's own bounds
        Matrix m = matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            // Required because getDescendantMatrix only pre-multiplies onto whatever the matrix
            // already holds.
            m.reset(); // Clear any old values
        }
        getDescendantMatrix(parent, descendant, m);
        RectF rect = rectCache.get();
        if (rect == null) {
            rect = new RectF();
            rectCache.set(rect);
        }
        rect.set(out);
        m.mapRect(rect); // Map the rect into parent's coordinates
        // Rounds by adding 0.5 before truncating, so a mapped left of 10.6 becomes 11 and 10.4
        // becomes 10.
        out.set((int) (rect.left + 0.5f), (int) (rect.top + 0.5f), (int) (rect.right + 0.5f), (int) (rect.bottom + 0.5f));
    }

    public static void getDescendantMatrix(TextInputLayout parent, View descendant, Matrix out) {
        ViewParent viewParent = descendant.getParent();
        if (viewParent instanceof View && viewParent != parent) {
            View vp = (View) viewParent;
            // Recursing before the pre-translations means the outermost ancestor's terms are
            // applied last, after the child's offset and transform.
            getDescendantMatrix(parent, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY()); // So values are returned in the vp's coordinate system
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());

        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }
}
