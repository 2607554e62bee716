package unnamed;

import android.util.DisplayMetrics;

/**
 * The screen size that MemoryCacheConfig sizes its caches by, read from the display metrics (Glide's
 * MemorySizeCalculator.DisplayMetricsScreenDimensions, package-private in the served library).
 */
public final class ScreenDimensions {
    public final DisplayMetrics displayMetrics;

    public ScreenDimensions(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }
}
