package unnamed;

import androidx.viewpager.widget.ViewPager;

import app.fenvarex.player.HomeActivity;

/**
 * Page listener of the compact (touch) carousel: a drag by the user (scroll state 1) marks the page
 * as moved and restarts the auto-advance delay, as the other layouts' CarouselPageListener does. Each carousel update adds one, so a listener from an older load (loadId
 * differs) does nothing.
 */
public final class TouchPageListener implements ViewPager.OnPageChangeListener {
    public final int loadId;
    public final HomeActivity activity;

    public TouchPageListener(int loadId, HomeActivity activity) {
        this.loadId = loadId;
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (this.loadId == this.activity.loadId && state == 1) {
            this.activity.pageMoved = true;
            this.activity.scheduleAutoAdvance();
        }
    }
}
