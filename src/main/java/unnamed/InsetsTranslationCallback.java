/*
 * Animates a view alongside an inset animation, usually the keyboard, so it glides to its new
 * place instead of jumping. The calls must come in the platform's order. onPrepare records the
 * view's top before the insets change. onStart measures the new top and offsets the view back to
 * where it was. onProgress eases that offset to zero. onEnd clears it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View anchorView;
    public final int[] screenLocation = new int[2];
    public int startTop;
    public int translationOffset;

    public InsetsTranslationCallback(View view) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched to the view's children.
        super(DISPATCH_MODE_STOP);
        this.anchorView = view;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationHelper) {
        // Guarantees the view rests untranslated even if the last progress frame stopped short of
        // fraction 1.
        this.anchorView.setTranslationY(0.0f);
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat windowInsetsAnimationHelper) {
        View view = this.anchorView;
        view.getLocationOnScreen(this.screenLocation);
        // Only the vertical screen coordinate is kept. This value must be captured before layout
        // moves the view, or the offset would be zero.
        this.startTop = this.screenLocation[1];
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List list) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) list) {
            // type mask 8 is the keyboard animation
            if ((animation.getTypeMask() & 8) != 0) {
                // The translation runs from translationOffset at fraction 0 down to 0 at fraction
                // 1. With an offset of 300, a fraction of 0.5 gives 150. Only the first matching
                // animation is used.
                this.anchorView.setTranslationY(AnimationUtils.lerp(this.translationOffset, 0, animation.getInterpolatedFraction()));
                break;
            }
        }
        return windowInsets;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationHelper, WindowInsetsAnimationCompat.BoundsCompat cacheFactory) {
        View view = this.anchorView;
        view.getLocationOnScreen(this.screenLocation);
        // Offset = old top minus new top. For example, 1200 - 900 = 300 pixels pushes the view
        // back down to where it started.
        this.translationOffset = this.startTop - this.screenLocation[1];
        view.setTranslationY(this.translationOffset);
        return cacheFactory;
    }
}
