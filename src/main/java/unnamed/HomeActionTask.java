/*
 * Runs one deferred step of HomeActivity's home screen, selected by the action byte, and is posted
 * to handlers and views so that steps chain. Action 1 marks the carousel ready, sizes it to
 * carouselItems and posts action 4 to focus its first page. Action 2 clears autoAdvanceTask and
 * builds the pages. Actions 0, 3 and 4 refresh the indicator and move focus, and action 5 restores
 * scroll position and focus. Action 6 reschedules the pending check and, on a STRONG device, posts
 * action 7. Action 7 and any other value bind the recently added series. State is shared through
 * the activity's loadId, carouselReady, sectionsConsumed and pendingCheck.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.DeviceTier;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.HomeActivity;

import java.util.ArrayList;

import you.thiago.carouselview.CarouselView;

/**
 * Runs one of several steps on a HomeActivity, chosen by action. Most branches do nothing when
 * requestId differs from loadId, so work queued for an older carousel load is dropped.
 */
public final class HomeActionTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 through 7 falls to default.
     */
    public final byte action;
    /**
     * Carries the load id the task was scheduled under.
     */
    public final int requestId;
    public final HomeActivity activity;

    public HomeActionTask(int requestId, HomeActivity activity, byte action) {
        this.action = action;
        this.requestId = requestId;
        this.activity = activity;
    }
    /**
     * Sets the same three fields as the constructor above; only the parameter order differs.
     */
    public HomeActionTask(HomeActivity activity, int requestId, byte action) {
        this.action = action;
        this.activity = activity;
        this.requestId = requestId;
    }
    @Override
    public final void run() {
        HomeActivity homeActivity_ = activity;
        switch (action) {
            case 7:
                int requestId_ = requestId;
                // The sectionsConsumed check keeps the deferred work from running twice.
                if (homeActivity_.sectionsConsumed || requestId_ != homeActivity_.loadId) return;

                homeActivity_.bindRecentlyAddedSeries();
                return;
            case 6:
                int requestId1_ = requestId;
                // A finishing or destroyed activity is skipped along with a stale load, so nothing
                // is posted onto a closing screen.
                if (homeActivity_.isFinishing() || homeActivity_.isDestroyed() || requestId1_ != homeActivity_.loadId)
                    return;

                // Only one pendingCheck stays pending: the previous one is removed before a new
                // one is posted for 1000 ms.
                Handler scrollToCard_ = homeActivity_.mainHandler;
                HomeActivityAction scrollToCardRunnable_ = homeActivity_.pendingCheck;
                if (scrollToCardRunnable_ != null)
                    scrollToCard_.removeCallbacks(scrollToCardRunnable_);

                // Build new runnable as field
                homeActivity_.pendingCheck = new HomeActivityAction(homeActivity_, (byte) 7);
                // Because each run reschedules the check, it fires 1000 ms after the latest action
                // 6, not the first one.
                scrollToCard_.postDelayed(homeActivity_.pendingCheck, 1000L);

                DeviceTier tier1_ = DeviceCapabilities.getTier();
                // Only STRONG devices get the extra delayed action 7 on the scroll view; other
                // tiers return after rescheduling the check.
                if (tier1_ == DeviceTier.STRONG) {
                    long delay1_;
                    NestedScrollView nestedScrollView_ = homeActivity_.scrollView;
                    if (nestedScrollView_ == null) {
                        // An unset scrollView throws UninitializedPropertyAccessException here;
                        // the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }

                    HomeActionTask onDeviceChangeRunnable1_ =
                            new HomeActionTask(requestId1_, homeActivity_, (byte) 7);

                    // Delay chosen by the performance level's ordinal
                    switch (DeviceCapabilities.getTier().ordinal()) {
                        // Ordinal 0 waits longest, 2000 ms, stepping down to 500 ms for ordinal 2.
                        case 0:
                            delay1_ = 2000L;
                            break;
                        case 1:
                            delay1_ = 1200L;
                            break;
                        case 2:
                            delay1_ = 500L;
                            break;
                        // Ordinals past 2 reach Logger2.unreachable and return without posting
                        // anything.
                        default:
                            Logger2.unreachable();
                            return;
                    }
                    // The new task keeps requestId1_, so action 7 still drops itself if a newer
                    // load has started by the time the delay ends.
                    nestedScrollView_.postDelayed(onDeviceChangeRunnable1_, delay1_);
                }
                return;
            case 5:
                // In this action, requestId carries the scroll y offset, and nothing is compared
                // with loadId.
                int f2_ = requestId;
                View nestedScrollView5_ = homeActivity_.scrollView;
                if (nestedScrollView5_ == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }

                // The listener is installed before scrollTo, so the restoring scroll itself is
                // reported to it.
                nestedScrollView5_.setOnScrollChangeListener(new ScrollTranslationListener(homeActivity_, (byte) 0));
                NestedScrollView nestedScrollView6_ = homeActivity_.scrollView;
                if (nestedScrollView6_ == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                nestedScrollView6_.scrollTo(0, f2_);
                homeActivity_.restoreFocus();
                return;
            case 4:
                if (requestId == homeActivity_.loadId) {
                    homeActivity_.updateIndicator();
                    CarouselView viewPager1_ = homeActivity_.carouselView;
                    if (viewPager1_ == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                        throw null;
                    }

                    // getChildAt(0) is null when the container has no children, and in that case
                    // focus is left where it is.
                    View v1_ = viewPager1_.getContainerViewPager().getChildAt(0);
                    if (v1_ != null)
                        v1_.requestFocus();
                }
                return;
            case 3:
                if (requestId == homeActivity_.loadId) {
                    homeActivity_.updateIndicator();
                    CarouselView viewPager2_ = homeActivity_.carouselView;
                    if (viewPager2_ == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                        throw null;
                    }
                    // Unlike actions 0 and 4, this focuses the view for the pager's current item
                    // rather than its first child.
                    View v0_ = homeActivity_.findCarouselViewByPosition(viewPager2_.getCurrentItem());
                    View v2_ = v0_;
                    if (v2_ != null)
                        v2_.requestFocus();
                }
                return;
            case 2:
                int f1_ = requestId;
                // Cleared before the guard, so even a stale or finishing run drops the activity's
                // autoAdvanceTask reference.
                homeActivity_.autoAdvanceTask = null;

                if (homeActivity_.isFinishing() || homeActivity_.isDestroyed() || f1_ != homeActivity_.loadId)
                    return;

                homeActivity_.carouselReady = true;
                homeActivity_.setupCarouselPages(f1_);
                return;
            case 1:
                int f_ = requestId;
                if (homeActivity_.isFinishing() || homeActivity_.isDestroyed() || f_ != homeActivity_.loadId)
                    return;

                homeActivity_.carouselReady = true;
                CarouselView viewPager_ = homeActivity_.carouselView;
                if (viewPager_ == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }

                ArrayList<PlaybackSpec> featured = homeActivity_.carouselItems;
                // The page count comes from carouselItems' current size, so an empty list gives
                // zero pages.
                viewPager_.setPageCount(featured.size());
                CarouselView viewPager3_ = homeActivity_.carouselView;
                if (viewPager3_ == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }
                View getContainerViewPager_ =
                        viewPager3_.getContainerViewPager();

                HomeActionTask onNewIntentRunnable_ = new HomeActionTask(f_, homeActivity_, (byte) 4);
                // post runs action 4 on a later pass of the main loop, after this page count
                // change. It carries the same id, so it is dropped if another load starts first.
                getContainerViewPager_.post(onNewIntentRunnable_);
                return;

            case 0:
                // Same steps as action 4.
                if (requestId == homeActivity_.loadId) {
                    homeActivity_.updateIndicator();
                    CarouselView viewPager4_ = homeActivity_.carouselView;
                    if (viewPager4_ == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                        throw null;
                    }
                    View v3_ = viewPager4_.getContainerViewPager().getChildAt(0);
                    View v4_ = v3_;
                    if (v4_ != null)
                        v4_.requestFocus();
                }
                return;
            default:
                int f0_ = requestId;
                // Default checks loadId before sectionsConsumed, the reverse of action 7, with the
                // same result.
                if (f0_ != homeActivity_.loadId)
                    return;

                if (homeActivity_.sectionsConsumed)
                    return;

                homeActivity_.bindRecentlyAddedSeries();
        }
    }
}
