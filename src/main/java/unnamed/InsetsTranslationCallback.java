package unnamed;

import android.view.View;

import java.util.List;

/**
 * Keeps the anchor view visually still when insets change, then animates its translation back to
 * 0.
 */
public final class InsetsTranslationCallback extends AttributeParser {
    public final View anchorView;
    public final int[] screenLocation = new int[2];
    public int startTop;
    public int translationOffset;

    public InsetsTranslationCallback(View view) {
        super((byte) 5);
        this.anchorView = view;
    }

    @Override
    public void onEnd(WindowInsetsAnimationHelper windowInsetsAnimationHelper) {
        this.anchorView.setTranslationY(0.0f);
    }

    /**
     * Records the top before the inset change relays out the view.
     */
    @Override
    public void onStart(WindowInsetsAnimationHelper windowInsetsAnimationHelper) {
        View view = this.anchorView;
        view.getLocationOnScreen(this.screenLocation);
        this.startTop = this.screenLocation[1];
    }

    @Override
    public InsetsState onProgress(InsetsState windowInsets, List list) {
        for (WindowInsetsAnimationHelper animation : (List<WindowInsetsAnimationHelper>) list) {
            // type mask 8 is the keyboard animation
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // Translation is derived from the saved offset and this animation's interpolated
                // fraction.
                this.anchorView.setTranslationY(AdsLoaderProvider2.lerp(this.translationOffset, animation.impl.getInterpolatedFraction(), 0));
                // Only the first keyboard animation is applied.
                break;
            }
        }
        return windowInsets;
    }

    /**
     * offset = old top minus new top. For a start of 1200 and a new top of 900, the view is
     * shifted by 300 so it looks unmoved.
     */
    @Override
    public CacheFactory onStartProgress(WindowInsetsAnimationHelper windowInsetsAnimationHelper, CacheFactory cacheFactory) {
        View view = this.anchorView;
        view.getLocationOnScreen(this.screenLocation);
        this.translationOffset = this.startTop - this.screenLocation[1];
        view.setTranslationY(this.translationOffset);
        return cacheFactory;
    }
}
