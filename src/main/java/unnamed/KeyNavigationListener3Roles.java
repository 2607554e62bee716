/*
 * Handles key events for one home screen item, with target as the HomeActivity and count as the
 * item's index. On key-down, up (19) focuses the weather widget and scrolls to the top. Down (20)
 * finds the first media row whose container is visible, centres it in the scroll view and focuses
 * it. Left and right (21, 22) set the activity's nav focus, and right can also send the carousel
 * back to its first page. A key-up of centre (23) or enter (66) hands the index to the activity's
 * item callback; modes other than 1 handle nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import you.thiago.carouselview.CarouselView;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * KeyNavigationListener3's mode 1, a home screen item where count is the item's index, which
 * nothing creates; this file stays out of the build.
 */
public final class KeyNavigationListener3Roles implements View.OnKeyListener {
    /**
     * Only mode 1 has handling; any other mode returns false for every key.
     */
    public final byte mode;
    public final Object target;
    /**
     * Compared with the number of carousel items on right, and passed to the item callback on a
     * confirm key.
     */
    public final int count;

    public KeyNavigationListener3Roles(Object target, int count, byte mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = keyCode;
        BaseDrawerActivity baseDrawerActivity = null;
        RecyclerView recyclerView = null;
        boolean handled = true;
        switch (this.mode) {
            case 1: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                int i3 = this.count;
                WeakReference instance = HomeActivity.instance;
                // Action 0 is ACTION_DOWN; the movement keys act only on the press.
                if (event.getAction() == 0) {
                    switch (i) {
                        case 19: {
                            View weatherWidget = homeActivity.weatherWidget;
                            if (weatherWidget == null) {
                                // Kotlin's lateinit check: the intrinsic always throws, so the
                                // throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                                throw null;
                            }
                            weatherWidget.requestFocus();
                            NestedScrollView scrollView = homeActivity.scrollView;
                            if (scrollView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            scrollView.smoothScrollTo(0, 0);
                            return handled;
                        }
                        case 20: {
                            // The static flag is cleared before any row below takes focus.
                            MediaRowAdapter.sfxEnabled = false;
                            // The four rows are tried in this fixed order, and the first with a
                            // visible container wins. Rows found by id may be null.
                            Iterator it = ArraysKt.asList(new RecyclerView[]{homeActivity.continueWatchingRecycler,
                                    (RecyclerView) homeActivity.findViewById(R.id.recently_watched_recycler),
                                    (RecyclerView) homeActivity.findViewById(R.id.recently_added_series_recycler),
                                    (RecyclerView) homeActivity.findViewById(R.id.recently_added_movies_recycler)})
                                    .iterator();
                            // Find the first row whose container is visible
                            Object next;
                            View scrollParent2;
                            do {
                                if (!it.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it.next();
                                RecyclerView recyclerView3 = (RecyclerView) next;
                                ViewParent parent3 = recyclerView3 != null ? recyclerView3.getParent() : null;
                                scrollParent2 = parent3 instanceof View ? (View) parent3 : null;
                            } while (scrollParent2 == null || scrollParent2.getVisibility() != 0);
                            RecyclerView recyclerView4 = (RecyclerView) next;
                            if (recyclerView4 != null) {
                                int top = recyclerView4.getTop();
                                ViewParent parent4 = recyclerView4.getParent();
                                View view3 = parent4 instanceof View ? (View) parent4 : null;
                                // The row's top plus the tops of its parent and grandparent gives
                                // its offset three levels up.
                                int top2 = top + (view3 != null ? view3.getTop() : 0);
                                ViewParent parent5 = recyclerView4.getParent();
                                ViewParent parent6 = parent5 != null ? parent5.getParent() : null;
                                View scrollParent3 = parent6 instanceof View ? (View) parent6 : null;
                                int top3 = top2 + (scrollParent3 != null ? scrollParent3.getTop() : 0);
                                View nestedScrollView = homeActivity.scrollView;
                                if (nestedScrollView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                    throw null;
                                }
                                // Scrolls so that the row's middle lands at the middle of the
                                // scroll view. For example, top 1200, scroll height 800 and row
                                // height 300 give 1200 - 400 + 150 = 950. Top 100 gives -150,
                                // which is clamped to 0.
                                int height = (top3 - (nestedScrollView.getHeight() / 2)) + (recyclerView4.getHeight() / 2);
                                if (height < 0) {
                                    height = 0;
                                }
                                NestedScrollView nestedScrollView2 = homeActivity.scrollView;
                                if (nestedScrollView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                    throw null;
                                }
                                // Unlike the smooth scroll on up, this jumps at once, before focus
                                // is requested.
                                nestedScrollView2.scrollTo(0, height);
                                // Child 0 is the first attached view, not necessarily adapter item
                                // 0. An empty row takes focus itself.
                                View childAt = recyclerView4.getChildAt(0);
                                if (childAt != null) {
                                    childAt.requestFocus();
                                    return handled;
                                }
                                recyclerView4.requestFocus();
                                return handled;
                            }
                            // With no visible row, down is still consumed, so focus stays where it
                            // is.
                            return handled;
                        }
                        case 21:
                            // Breaks rather than returns, so the check below returns false and the
                            // framework still moves focus left.
                            homeActivity.setNavFocus(true);
                            break;
                        case 22:
                            homeActivity.setNavFocus(true);
                            // This applies only when the carousel is not active and the index
                            // equals the item count, e.g. index 5 with 5 carousel items. Otherwise
                            // right behaves like left.
                            if (!homeActivity.isCarouselActive() && i3 == CollectionsKt.count(homeActivity.carouselItems)) {
                                CarouselView carouselView = homeActivity.carouselView;
                                if (carouselView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                    throw null;
                                }
                                carouselView.setCurrentItem(0, true);
                                // A previously posted action is removed first, so at most one
                                // kind-5 action waits on the handler.
                                HomeActivityAction homeActivityAction = homeActivity.pendingAction;
                                if (homeActivityAction != null) {
                                    homeActivity.mainHandler.removeCallbacks(homeActivityAction);
                                }
                                homeActivity.pendingAction = new HomeActivityAction(homeActivity, (byte) 5);
                                homeActivity.mainHandler.postDelayed(homeActivity.pendingAction, 300L);
                                return handled;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Action 1 is ACTION_UP. Every other event ends with false, including left and
                // right presses after the nav focus is set. A confirm key-up is consumed even when
                // no callback is set.
                if (event.getAction() == 1 && (i == 23 || i == 66)) {
                    HomeCallback2 itemCallback = homeActivity.itemCallback;
                    if (itemCallback != null) {
                        itemCallback.invoke(i3);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }
}
