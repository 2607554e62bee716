/*
 * A CardView that, once an aspect ratio is set, measures its height from the given width; a null
 * ratio leaves measuring to CardView.
 */
package app.fenvarex.player.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * CardView wrapper with support for auto adjust its height
 * based on supplied width and aspect ratio.
 */
public final class AspectRatioCardView extends CardView {
    /**
     * Assigning this field directly skips the positive check and the requestLayout done by
     * setAspectRatio.
     */
    public Float aspectRatio;

    public AspectRatioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Float ratio = this.aspectRatio;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Mode 0 is UNSPECIFIED, where the width size means nothing, so a null ratio or
        // unspecified width falls back to normal measuring.
        if (ratio == null || mode == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width divided by ratio, rounded: width 300 with ratio 1.5 gives an EXACTLY
        // height of 200.
        int height = MathKt.roundToInt(width / ratio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public final void setAspectRatio(Float f) {
        // Null is accepted and clears the ratio; zero, negatives and NaN (for which "> 0" is
        // false) throw IllegalArgumentException.
        if (f != null && !(f.floatValue() > 0.0f)) {
            Intrinsics.throwIllegalArgument("Aspect ratio must be positive");
            return;
        }
        // An equal value returns early, skipping the relayout.
        if (Intrinsics.areEqual(this.aspectRatio, f)) {
            return;
        }
        this.aspectRatio = f;
        requestLayout();
    }
}
