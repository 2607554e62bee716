/*
 * Smooth scroller with two fixed behaviours chosen by constructor. Mode 0 comes from the
 * carousel-manager constructor: it reports zero horizontal and vertical offsets and no scroll
 * direction, but keeps the default speed. Mode 1 comes from the context-only constructor: it keeps
 * the default targeting and slows scrolling to a fixed 100 ms per inch.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Set once per constructor to 0 or 1, and every override switches on it; any other value would
     * fall through to the library defaults.
     */
    public final byte mode;

    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.mode = (byte) 0;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return super.calculateSpeedPerPixel(displayMetrics);
            case 1:
                long base = 100;
                // Milliseconds per pixel: at 160 dpi this is 100 / 160 = 0.625 ms, so 1000 pixels
                // take about 625 ms.
                return base / ((float) displayMetrics.densityDpi);
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = (byte) 1;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }
}
