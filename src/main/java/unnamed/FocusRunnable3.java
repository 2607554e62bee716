/*
 * A runnable whose mode byte picks the screen it acts on and how position is read. Position is an
 * adapter position to focus (mode 0 also clicks), a generation number that gates a pending load
 * (mode 7), or a scroll Y to animate to (mode 11). Target is cast to the type its mode expects, so
 * a mismatched pair throws ClassCastException in run().
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.TvNestedScrollView;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable3 implements Runnable {
    public final Object target;
    public final int position;
    public final byte mode;

    /**
     * Always mode 7, where position is compared with the repository's generation rather than used
     * as a list index.
     */
    public FocusRunnable3(int position, ActiveMediaRepository activeMediaRunner) {
        this.mode = (byte) 7;
        this.position = position;
        this.target = activeMediaRunner;
    }

    /**
     * Target must match mode: 0 AppUpdatesActivity, 7 ActiveMediaRepository, 11 MovieItemActivity,
     * 14 WatchedMoviesActivity, any other value WatchlistGridActivity.
     */
    public FocusRunnable3(Object target, int position, byte mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) this.target;
                app.fenvarex.player.databinding.ActivityAppUpdatesBinding binding = appUpdatesActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.rvMonths;
                // Null when no view holder is bound at that position, for example a row scrolled
                // off screen; then nothing is focused or clicked.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.position);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                // The click goes to the same row just asked to take focus.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.performClick();
                    }
                }
                break;
            case 7:
                ActiveMediaRepository activeMediaRunner = (ActiveMediaRepository) this.target;
                // Runs only if no newer generation has started since this runnable was made; e.g.
                // position 3 against a current generation of 4 is stale and does nothing.
                if (this.position == activeMediaRunner.generation) {
                    ActiveMediaSlots flowBuilder = activeMediaRunner.state;
                    ActiveMediaSlot activeMediaSlot = null;
                    // The pending slot is taken and cleared only while no slot is active;
                    // otherwise it stays queued.
                    if (flowBuilder.active == null) {
                        activeMediaSlot = flowBuilder.pending;
                        flowBuilder.pending = null;
                    }
                    if (activeMediaSlot != null) {
                        String categoryId = activeMediaSlot.categoryId;
                        // Loads only if the slot's category still equals the activity's selected
                        // one; otherwise the pending slot, already cleared, is dropped.
                        if (Intrinsics.areEqual(categoryId, ((ActiveMediaActivity) activeMediaRunner.settings.holder).selectedCategoryId)) {
                            activeMediaRunner.load(categoryId, activeMediaSlot.payload, activeMediaSlot.extra);
                        }
                    }
                }
                break;
            case 11:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                // Clears the stored runnable reference, since this scheduled run is now happening.
                movieItemActivity.scrollRunnable = null;
                TvNestedScrollView tvNestedScrollView = movieItemActivity.scrollView;
                if (tvNestedScrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                // Animates scrollY from its current value to position over 300 ms.
                ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(tvNestedScrollView, "scrollY", this.position).setDuration(300L);
                scrollAnimator.getClass();
                scrollAnimator.addListener(new SeriesAnimatorListener(movieItemActivity, (byte) 6));
                // The activity keeps the running animator in fadeAnimator.
                movieItemActivity.fadeAnimator = scrollAnimator;
                scrollAnimator.start();
                break;
            case 14:
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) this.target;
                RecyclerView watchedList = watchedMoviesActivity.recyclerView;
                if (watchedList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // Focus only; unlike mode 0 there is no click.
                RecyclerView.ViewHolder watchedHolder = watchedList.findViewHolderForAdapterPosition(this.position);
                if (watchedHolder != null) {
                    View itemView = watchedHolder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                break;
            default:
                // Reached by any mode other than 0, 7, 11 and 14.
                WatchlistGridActivity watchlistGridActivity = (WatchlistGridActivity) this.target;
                RecyclerView watchlist = watchlistGridActivity.mediaRecyclerView;
                if (watchlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder watchlistHolder = watchlist.findViewHolderForAdapterPosition(this.position);
                if (watchlistHolder != null) {
                    View itemView = watchlistHolder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                break;
        }
    }
}
