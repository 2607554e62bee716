/*
 * Runs one of six deferred UI actions against an ActiveMediaActivity, chosen by the action byte
 * given at construction, so one Runnable type can be posted for several jobs. The actions flush
 * pending category or favorite highlights, hand work to the first EPG row's program list, size the
 * time bar's day columns, focus the first reminder, and refresh categories. Each view field of the
 * activity is checked on every read and throws the uninitialized-property exception if it is still
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.EpgTimeBarAdapter;
import app.fenvarex.player.R;

public final class ActiveMediaTask implements Runnable {
    /**
     * Branch selector: 0 to 4 pick their own case, and any other value, negatives included, runs
     * the favorite-highlight flush.
     */
    public final byte action;
    public final ActiveMediaActivity activity;

    public ActiveMediaTask(ActiveMediaActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EpgTimeBarAdapter epgTimeAdapter = null;
        byte action = this.action;
        ActiveMediaActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                // The pending names are cleared only after the pulse call returns.
                activity.pulseCategoryMatches();
                activity.pendingPulseNames.clear();
                return;
            case 1:
                RecyclerView recyclerView = activity.epgRecycler;
                RecyclerView recyclerView2 = null;
                // Throws instead of returning when the activity has not yet assigned its EPG
                // recycler.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("epgRecycler");
                    throw null;
                }
                // Acts only outside touch mode; in touch mode nothing is posted.
                if (!recyclerView.isInTouchMode()) {
                    RecyclerView recyclerView3 = activity.epgRecycler;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("epgRecycler");
                        throw null;
                    }
                    // Position 0 has no holder when that row is not laid out, and the task then
                    // ends without doing anything.
                    RecyclerView.ViewHolder holder = recyclerView3.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view != null) {
                            recyclerView2 = (RecyclerView) view.findViewById(R.id.program_list);
                        }
                    }
                    if (recyclerView2 != null) {
                        // Posting queues the PostRunnable on the nested list, so it runs later
                        // rather than inside this call.
                        recyclerView2.post(new PostRunnable(recyclerView2, (byte) 0));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RecyclerView recyclerView4 = activity.timeBarRecycler;
                if (recyclerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                    throw null;
                }
                int width = recyclerView4.getWidth();
                RecyclerView recyclerView5 = activity.timeBarRecycler;
                if (recyclerView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                    throw null;
                }
                // Example: a width of 1920 with paddings of 60 and 60 gives (1920 - 60 - 60) / 7 =
                // 257, and integer division drops the remainder of 1. Before layout, getWidth
                // returns 0, so the result then comes from the paddings alone.
                int paddingStart = width - recyclerView5.getPaddingStart();
                RecyclerView recyclerView6 = activity.timeBarRecycler;
                if (recyclerView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                    throw null;
                }
                int paddingEnd = (paddingStart - recyclerView6.getPaddingEnd()) / 7;
                // Stored on the activity even when the adapter check below fails.
                activity.dayColumnWidth = paddingEnd;
                RecyclerView recyclerView7 = activity.timeBarRecycler;
                if (recyclerView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView7.getAdapter();
                // Only an EpgTimeBarAdapter gets the new width and is refreshed; other adapters stay
                // unchanged.
                if (adapter instanceof EpgTimeBarAdapter) {
                    epgTimeAdapter = (EpgTimeBarAdapter) adapter;
                }
                if (epgTimeAdapter != null) {
                    epgTimeAdapter.setCellWidth(paddingEnd);
                    return;
                }
                return;
            case 3:
                RecyclerView recyclerView8 = activity.remindersRecycler;
                if (recyclerView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remindersRecycler");
                    throw null;
                }
                // Focus goes to the first reminder row only when its holder exists; otherwise
                // nothing happens.
                RecyclerView.ViewHolder holder2 = recyclerView8.findViewHolderForAdapterPosition(0);
                if (holder2 != null) {
                    View view2 = holder2.itemView;
                    if (view2 != null) {
                        view2.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // areEqual compares without failing on null, so a null category id just skips
                // showReminders; reloadCategories runs in both cases.
                if (Intrinsics.areEqual(activity.selectedCategoryId, "reminders")) {
                    activity.showReminders();
                }
                activity.reloadCategories();
                return;
            default:
                int i2 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Mirrors case 0 for favorites: pendingHighlightNames is cleared only after the
                // pulse call returns.
                activity.pulseFavoriteCategories();
                activity.pendingHighlightNames.clear();
                return;
        }
    }
}
