package unnamed;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.WatchlistGridActivity;

/**
 * Posted by the watchlist grid once its views are attached, to give the first item focus: kind 0
 * on TV (the rows fragment's grid), kind 1 elsewhere (the first item of the media grid).
 */
public final class ActivityRunnable implements Runnable {
    public final WatchlistGridActivity activity;
    public final byte kind;

    public ActivityRunnable(WatchlistGridActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            LeanbackRowsFragment fragment = this.activity.mediaFragment;
            VerticalGridView grid = fragment != null ? fragment.getVerticalGridView() : null;
            if (grid != null) {
                grid.requestFocus();
            }
        } else {
            RecyclerView.ViewHolder first = this.activity.mediaRecyclerView.findViewHolderForAdapterPosition(0);
            if (first != null) {
                first.itemView.requestFocus();
            }
        }
    }
}
