/*
 * Reacts to carousel page changes by growing the set of loaded pages around the selected page and
 * refreshing the carousel to the new page count. Only onPageSelected does any work. It reads and
 * changes the activity's carouselItems, loadedPages, activeSlot, lazyLoadEnabled and carouselView
 * in place, so every listener built for another slot shares that state with the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.HomeActivity;

import java.util.ArrayList;
import java.util.Set;

import you.thiago.carouselview.CarouselView;

public final class CarouselPageCallback implements PageChangeListener {
    /**
     * Carousel slot this listener belongs to; it is compared with the activity's activeSlot so
     * that only the listener of the active slot acts.
     */
    public final int slot;
    public final HomeActivity activity;

    public CarouselPageCallback(int slot, HomeActivity activity) {
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int currentObservedPosition) {
        HomeActivity activity = this.activity;
        ArrayList bannerList = activity.carouselItems;
        Set loadedPageSet = activity.loadedPages;
        int pagedAdapterCurrentIndex = activity.activeSlot;
        // All four conditions must hold: this listener's slot is the active one, the position is
        // at least 4, the page is not yet in loadedPages, and lazy loading is on. Otherwise
        // selection changes nothing. Because the page itself is added below, selecting the same
        // page again is ignored.
        if (this.slot == pagedAdapterCurrentIndex && currentObservedPosition >= 4 && !loadedPageSet.contains(currentObservedPosition) && activity.lazyLoadEnabled) {
            // Mark the selected page and its direct neighbours as loaded
            int radius = 1;
            int neighborhoodStart = Math.max(0, currentObservedPosition - radius);
            // Clamps the range to the list. With 10 items, position 5 gives 4..6 and position 9
            // gives 8..9. An empty list gives an end of -1, which the check below turns into no
            // additions.
            int neighborhoodEnd = Math.min(bannerList.size() - radius, currentObservedPosition + radius);
            if (neighborhoodStart <= neighborhoodEnd) {
                while (true) {
                    loadedPageSet.add(neighborhoodStart);
                    if (neighborhoodStart == neighborhoodEnd) {
                        break;
                    }
                    neighborhoodStart += 1;
                }
            }
            CarouselView visualCarouselView = activity.carouselView;
            if (visualCarouselView != null) {
                // The shown position is read before setPageCount and handed to c afterwards with
                // false. Each read of carouselView is checked again, and a null field throws
                // UninitializedPropertyAccessException naming carouselView.
                int preservedVisiblePos = visualCarouselView.getCurrentItem();
                CarouselView carouselRef = activity.carouselView;
                if (carouselRef != null) {
                    carouselRef.setPageCount(bannerList.size());
                    CarouselView carouselRef2 = activity.carouselView;
                    if (carouselRef2 != null) {
                        carouselRef2.c(preservedVisiblePos, false);
                        CarouselView carouselRef3 = activity.carouselView;
                        if (carouselRef3 != null) {
                            // HomeActivityAction kind 9 is queued on the view pager, so it runs
                            // later rather than inside this callback.
                            carouselRef3.getContainerViewPager().post(new HomeActivityAction(activity, (byte)9));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                throw null;
            }
        }
    }
}
