/*
 * Creates a hidden OverlayView for a parent ViewGroup and wires it to receive window insets and
 * insets-animation callbacks. It copies the parent's background color when that background is a
 * ColorDrawable. The overlay is added as the parent's first child right away. If a child's
 * attachment state differs from the parent's, the insertion is instead handed to an attach-state
 * listener on that child.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public final OverlayView overlay;
    public InsetsState currentInsets;
    public int backgroundColor;
    public InsetsState targetInsets;
    public final ArrayList listeners = new ArrayList();

    public OverlayAttacher(ViewGroup parent) {
        this.targetInsets = InsetsState.EMPTY;
        InsetsState empty = InsetsState.EMPTY;
        this.currentInsets = empty;
        Drawable background = parent.getBackground();
        // A null background, or any background that is not a ColorDrawable, gives color 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView view = new OverlayView(this, parent.getContext(), parent);
        this.overlay = view;
        // 8 is View.GONE, so the overlay takes no space until it is shown.
        view.setVisibility(8);
        this.overlay.setWillNotDraw(true);

        RefreshListener listener = new RefreshListener(this, (byte) 16);
        ViewCompat.setOnApplyWindowInsetsListener(overlay, listener);

        InsetsAnimationCallback animationCallback = new InsetsAnimationCallback(this);
        WindowInsetsAnimationHelper.setCallback(overlay, animationCallback);

        View neighbor = null;
        // Scans from the last child backward and stops at the first child whose attach state
        // differs from the parent's.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.isAttachedToWindow() != parent.isAttachedToWindow()) {
                neighbor = child;
                break;
            }
        }

        if (neighbor == null) {
            parent.addView(overlay, 0);
        } else {
            neighbor.addOnAttachStateChangeListener(new OverlayDetachListener(parent, overlay));
        }
    }
}
