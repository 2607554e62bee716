/*
 * Makes every startScroll call, with or without a duration, run for scrollDuration.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    /**
     * Not set by the constructor, so it stays 0 until a caller assigns it.
     */
    public int scrollDuration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        // Replaces the default duration Scroller would use for the four-argument form.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    // Ignores the requested duration and always uses scrollDuration.
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
