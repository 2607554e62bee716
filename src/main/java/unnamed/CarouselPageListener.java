/*
 * Forwards ViewPager page events, and the mode byte decides what the host is. Mode 0 treats it as
 * a CarouselView and only tracks drag releases to pause or resume auto-play. Any other mode treats
 * it as HomeActivity and mirrors page movement onto the carousel indicator, translating pager
 * positions through mapIndicatorPosition. When a callback finds no indicator view, it skips the
 * indicator work.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.CirclePageIndicator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselPageListener implements ViewPager.OnPageChangeListener {
    public final KeyEvent.Callback host;
    public final byte mode;

    public CarouselPageListener(KeyEvent.Callback callback, byte b) {
        this.mode = b;
        this.host = callback;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        switch (mode) {
            case 0:
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) host;
                ArrayList items = homeActivity.carouselItems;
                WeakReference weakReference = HomeActivity.instance;
                CirclePageIndicator indicator = homeActivity.findViewById(R.id.carousel_view_indicator);
                if (indicator == null) {
                    return;
                }
                int realPosition = homeActivity.mapIndicatorPosition(i);
                // While looping, scrolling forward from the last real item snaps the indicator
                // instead of sliding it: before halfway it stays on the last dot, and from halfway
                // it jumps to dot 0. Example: with five items, real position 4 and offset 0.7, the
                // indicator shows dot 0.
                if (homeActivity.isLoopingEnabled() && realPosition == CollectionsKt.getLastIndex(items) && f > 0.0f) {
                    int indicatorPosition;
                    if (f < 0.5f) {
                        indicatorPosition = CollectionsKt.getLastIndex(items);
                    } else {
                        indicatorPosition = 0;
                    }
                    indicator.onPageScrolled(indicatorPosition, 0.0f, 0);
                } else {
                    indicator.onPageScrolled(realPosition, f, i2);
                }
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (mode) {
            case 0:
                CarouselView view = (CarouselView) host;
                // State 1 is dragging and state 2 is settling, so this catches the moment the user
                // lets go of a drag; previousState is then updated on every call.
                if (view.previousState == 1 && i == 2) {
                    if (view.disableAutoPlayOnUserInteraction) {
                        view.pauseCarousel();
                    } else {
                        view.playCarousel();
                    }
                }
                view.previousState = i;
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) host;
                WeakReference weakReference = HomeActivity.instance;
                CirclePageIndicator indicator = homeActivity.findViewById(R.id.carousel_view_indicator);
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(i);
                }
                // When a drag starts (state 1), the page is marked as moved and auto-advance is
                // rescheduled; other non-idle states change nothing.
                if (i != 0) {
                    if (i == 1) {
                        homeActivity.pageMoved = true;
                        homeActivity.scheduleAutoAdvance();
                    }
                } else {
                    // On idle (state 0), when looping is on and the carousel is ready, the
                    // indicator is set back to the current item with no offset so it matches once
                    // the pager has settled.
                    homeActivity.scheduleAutoAdvance();
                    if (homeActivity.isLoopingEnabled() && homeActivity.carouselReady) {
                        CarouselView carouselView = homeActivity.carouselView;
                        if (carouselView == null) {
                            // carouselView is unset at this point, so the helper throws and throw
                            // null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                            throw null;
                        }
                        int realPosition = homeActivity.mapIndicatorPosition(carouselView.getCurrentItem());
                        CirclePageIndicator indicator2 = homeActivity.findViewById(R.id.carousel_view_indicator);
                        if (indicator2 != null) {
                            indicator2.onPageScrolled(realPosition, 0.0f, 0);
                            indicator2.onPageSelected(realPosition);
                        }
                    }

                }
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (mode) {
            case 0:
                return;
            default:
                CirclePageIndicator indicator = ((HomeActivity) host).findViewById(R.id.carousel_view_indicator);
                if (indicator != null) {
                    // The indicator receives the position that mapIndicatorPosition returns rather
                    // than the raw pager index.
                    indicator.onPageSelected(((HomeActivity) host).mapIndicatorPosition(i));
                }
                return;
        }
    }


}
