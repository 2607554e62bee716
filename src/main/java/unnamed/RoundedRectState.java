/*
 * Constant state for a shape drawable that also carries a RectF bounds. newDrawable creates a
 * ClipRectPainter tied to this state and invalidates it so it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectState extends ShapeDrawableState {

    public final RectF bounds;

    public RoundedRectState(ShapeAppearanceModel model, RectF rectF) {
        super(model);
        this.bounds = rectF;
    }

    public RoundedRectState(RoundedRectState state) {
        super(state);
        // The copy shares the same RectF object, so a change to the rectangle through either state
        // is seen by both.
        bounds = state.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        ClipRectPainter drawable = new ClipRectPainter(this);
        drawable.roundedState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
