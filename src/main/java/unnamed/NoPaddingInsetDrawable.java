/*
 * InsetDrawable that still draws its child inset by the four given amounts, but reports -1 as its
 * minimum width and height. It returns false from getPadding without writing into the given Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {
    public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override  // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }

    @Override  // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    @Override  // android.graphics.drawable.InsetDrawable
    public final boolean getPadding(Rect padding) {
        return false;
    }
}
