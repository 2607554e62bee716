/*
 * Supplies one of four actions for HomeActivity, chosen by the kind byte. These are: building a
 * CarouselView2 for the activity's carousel, reporting the carousel item count, hiding the
 * continue-watching row, or hiding the recently-watched row while dropping the cached home
 * prefetch. Each branch that reads a view field of the activity throws
 * UninitializedPropertyAccessException naming that field when it is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import android.view.View;

import app.fenvarex.player.HomeActivity;

import java.lang.ref.WeakReference;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.CarouselViewPager;

public final class HomeCallback implements PlayerDataSource {
    public final byte kind;
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WeakReference instanceRef = HomeActivity.instance;
                CarouselView carouselView = this.activity.carouselView;
                if (carouselView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }
                CarouselViewPager viewPager = carouselView.getContainerViewPager();
                viewPager.getClass();
                // The kind-1 callback handed to CarouselView2 returns carouselItems.size() each
                // time it is invoked, so the count follows the live list rather than a snapshot.
                HomeCallback adbReceiver = new HomeCallback(this.activity, (byte) 1);
                HomeActivity homeActivity = this.activity;
                MenuActionHandler adbReceiver2 = new MenuActionHandler(1, homeActivity, HomeActivity.class, "cf017a9837d6a892", "1bdfc21266d11327", 0, (byte) 3);
                return new CarouselView2(this.activity, viewPager, adbReceiver, adbReceiver2);
            }
            case 1: {
                // Boxed because invoke returns Object.
                return Integer.valueOf(this.activity.carouselItems.size());
            }
            case 2: {
                View view = this.activity.continueWatchingContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
                    throw null;
                }
                view.setVisibility(View.GONE);
                return UnitObject.INSTANCE;
            }
            // Reached by kind 3 and by any kind other than 0, 1 and 2.
            default: {
                View view2 = this.activity.recentlyWatchedContainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentlyWatchedContainer");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                Call call = PromotionHelper.prefetchCall;
                if (call != null) {
                    // The pending call is cancelled before its reference is dropped. Clearing the
                    // cached result and key as well leaves no home prefetch data in
                    // PromotionHelper.
                    call.cancel();
                }
                PromotionHelper.prefetchCall = null;
                PromotionHelper.cachedHomeResult = null;
                PromotionHelper.cachedHomeKey = null;
                View scrollView = this.activity.scrollView;
                if (scrollView != null) {
                    // HomeActivityAction kind 6 runs 250 ms later on the scroll view's queue,
                    // after the visibility change above.
                    scrollView.postDelayed(new HomeActivityAction(this.activity, (byte) 6), 250L);
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
        }
    }
}
