/*
 * Runs one of several deferred UI steps on a SeriesItemActivity, chosen by the kind byte given at
 * construction. The steps restore the saved scroll offset and focus, refresh the tab underline,
 * rebuild the tabs, animate the scroll view to the tab header, or clear the activity's
 * contentLoading flag. Kind 7 chains into kind 8 by posting a new task, and any kind without its
 * own case, kind 8 included, falls to the default that clears contentLoading. A lateinit view that
 * is still null throws through Kotlin's uninitialized-property exception.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.TvNestedScrollView;
import kotlin.jvm.internal.Intrinsics;

// Deferred UI step for SeriesItemActivity; kind selects which one runs.
public final class SeriesScrollTask implements Runnable {
    public final byte kind;
    public final SeriesItemActivity activity;

    public SeriesScrollTask(SeriesItemActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Restores the scroll offset, then gives focus to at most one target, checked in
                // this order: the episode list position, the cast list position, then the saved
                // view id. A value of -1 means no target. Each path ends with the scroll-finish
                // callback, which is either invoked here or handed to a FocusRetryRunnable.
                TvNestedScrollView tvNestedScrollView = activity.scrollView;
                if (tvNestedScrollView != null) {
                    tvNestedScrollView.scrollTo(0, activity.scrollPosition);
                    ScrollFinishCallback scrollFinishCallback = new ScrollFinishCallback(activity, (byte) 0);
                    if (activity.episodeFocusPosition != -1) {
                        RecyclerView episodeRecycler = (RecyclerView) activity.findViewById(R.id.episode_recycler);
                        int i = activity.episodeFocusPosition;
                        if (episodeRecycler == null) {
                            // Without the list in the layout, finishing at once makes sure the
                            // callback still runs, and it does not fall through to the cast or
                            // saved-id targets.
                            scrollFinishCallback.invoke();
                            return;
                        } else {
                            // Posting runs the focus attempt on a later pass of the list's message
                            // queue instead of now, and the callback travels with the runnable.
                            episodeRecycler.post(new FocusRetryRunnable(episodeRecycler, i, scrollFinishCallback, (byte) 0));
                            return;
                        }
                    }
                    if (activity.castFocusPosition != -1) {
                        RecyclerView castRecycler = (RecyclerView) activity.findViewById(R.id.cast_recycler);
                        int i2 = activity.castFocusPosition;
                        if (castRecycler == null) {
                            scrollFinishCallback.invoke();
                            return;
                        } else {
                            castRecycler.post(new FocusRetryRunnable(castRecycler, i2, scrollFinishCallback, (byte) 0));
                            return;
                        }
                    }
                    int i3 = activity.savedFocusId;
                    if (i3 != -1) {
                        View focusView = activity.findViewById(i3);
                        if (focusView != null) {
                            focusView.requestFocus();
                        }
                        scrollFinishCallback.invoke();
                        return;
                    }
                    scrollFinishCallback.invoke();
                    return;
                }
                // Reached only when the lateinit scrollView is still null. The call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            case 1:
                // Kinds 1 and 3 are identical. The underline moves to the selected tab only when
                // neither the episodes tab nor the suggested tab holds focus. A null selectedTab
                // does nothing, but a null tabEpisodes or tabSuggested throws.
                View view = activity.tabEpisodes;
                if (view != null) {
                    if (!view.isFocused()) {
                        View view2 = activity.tabSuggested;
                        if (view2 != null) {
                            if (!view2.isFocused()) {
                                TextView textView = activity.selectedTab;
                                if (textView != null) {
                                    activity.updateTabUnderline(textView);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabSuggested");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                throw null;
            case 2:
                // Kinds 2 and 4 both only call initTabs.
                int flags2 = SeriesItemActivity.DEFAULT_FLAGS;
                activity.initTabs();
                return;
            case 3:
                View view3 = activity.tabEpisodes;
                if (view3 != null) {
                    if (!view3.isFocused()) {
                        View view4 = activity.tabSuggested;
                        if (view4 != null) {
                            if (!view4.isFocused()) {
                                TextView textView2 = activity.selectedTab;
                                if (textView2 != null) {
                                    activity.updateTabUnderline(textView2);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabSuggested");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                throw null;
            case 4:
                int flags4 = SeriesItemActivity.DEFAULT_FLAGS;
                activity.initTabs();
                return;
            case 5:
                // Cancelling the previous animator first stops two animations from driving scrollY
                // at the same time.
                Animator runningAnimator = activity.arrowAnimator;
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
                View view5 = activity.tabHeader;
                if (view5 != null) {
                    int top = view5.getTop();
                    // A negative top is clamped to 0 because scrollY is animated to this value.
                    // For example, a header at top -40 sends the view to offset 0.
                    if (top < 0) {
                        top = 0;
                    }
                    TvNestedScrollView tvNestedScrollView2 = activity.scrollView;
                    if (tvNestedScrollView2 != null) {
                        // Turned on before the animator changes scrollY. Nothing in this task
                        // turns it off again.
                        tvNestedScrollView2.setAllowProgrammaticScroll(true);
                        TvNestedScrollView tvNestedScrollView3 = activity.scrollView;
                        if (tvNestedScrollView3 != null) {
                            // ObjectAnimator drives the scrollY property through the view's
                            // setter, from the current offset to the header top over 300 ms.
                            ObjectAnimator animator = ObjectAnimator.ofInt(tvNestedScrollView3, "scrollY", new int[]{tvNestedScrollView3.getScrollY(), top});
                            animator.setDuration(300L);
                            animator.addListener(new SeriesAnimatorListener(activity, (byte) 7));
                            // Stored on the activity so that the next kind 5 run can cancel it.
                            activity.arrowAnimator = animator;
                            animator.start();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                throw null;
            case 6:
                // Kind 6 and the default, which kind 8 reaches, only clear contentLoading.
                activity.contentLoading = false;
                return;
            case 7:
                View view6 = activity.tabEpisodes;
                if (view6 != null) {
                    // Kind 7 focuses the episodes tab and rebuilds the tabs, then posts kind 8 so
                    // that contentLoading is cleared on a later pass instead of in this one.
                    view6.requestFocus();
                    activity.initTabs();
                    TvNestedScrollView tvNestedScrollView4 = activity.scrollView;
                    if (tvNestedScrollView4 != null) {
                        tvNestedScrollView4.post(new SeriesScrollTask(activity, (byte) 8));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                throw null;
            default:
                activity.contentLoading = false;
                return;
        }
    }
}
