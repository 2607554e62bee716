package unnamed;

import android.view.animation.Interpolator;

/**
 * The scroll a smooth scroller asks for once its target view is found (BaseSmoothScroller.onTargetFound): the
 * distances, the duration, the interpolator, and whether it was set.
 */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
