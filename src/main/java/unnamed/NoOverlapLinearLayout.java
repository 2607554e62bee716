/*
 * A LinearLayout that must be subclassed and changes behaviour only in hasOverlappingRendering and
 * verifyDrawable; its other overrides just delegate, but being final they cannot be replaced by
 * subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class NoOverlapLinearLayout extends LinearLayout {
    public NoOverlapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // Returning false lets Android apply alpha to this view directly instead of through an
        // offscreen layer.
        return false;
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override // android.view.View
    public final boolean verifyDrawable(Drawable who) {
        // A null drawable is accepted too, besides whatever LinearLayout itself accepts.
        return super.verifyDrawable(who) || who == null;
    }
}
