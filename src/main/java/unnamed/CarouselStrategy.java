/*
 * Reports a horizontal scroll offset for a carousel depending on a mode byte, with an enabled flag
 * derived from the mode.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy {
    public final boolean isEnabled;
    public byte mode;

    /**
     * A nonzero argument enables the strategy. This constructor leaves mode at 0 and layoutManager
     * null, which getScrollOffset tolerates.
     */
    public CarouselStrategy(int i) {
        this.isEnabled = i != 0;
    }

    public CarouselLayoutManager layoutManager;

    public final int getScrollOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            // Any nonzero mode dereferences layoutManager, so it must be set first. A vertical
            // layout yields 0.
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.isHorizontal()) {
                    return carouselLayoutManager.computeHorizontalScrollOffset(null);
                }
                return 0;
        }
    }

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager, byte b) {
        // Mode 1 produces a disabled strategy, and every other mode an enabled one.
        this(b == 1 ? 0 : 1);
        this.mode = b;
        this.layoutManager = carouselLayoutManager;
    }
}
