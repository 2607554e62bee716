package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.MovieItemActivity;

/**
 * Kind 0: brings the cast card that had focus before the rebuild back into view and focuses it, then clears the
 * activity's interactionFlag (TaskRunner kind 16 posts it to the cast list).
 */
public final class CastFocusRunnable implements Runnable {
    public final RecyclerView list;
    public final MovieItemActivity activity;
    public final byte kind;

    public CastFocusRunnable(RecyclerView list, MovieItemActivity activity, byte kind) {
        this.list = list;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int position = this.activity.focusedCastIndex;
        RecyclerView.ViewHolder holder = this.list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            this.list.scrollToPosition(position);
            this.list.post(() -> {
                RecyclerView.ViewHolder scrolled = this.list.findViewHolderForAdapterPosition(position);
                if (scrolled != null) {
                    scrolled.itemView.requestFocus();
                }
                this.activity.interactionFlag = false;
            });
            return;
        }
        View card = holder != null ? holder.itemView : null;
        if (card != null) {
            card.requestFocus();
        }
        this.activity.interactionFlag = false;
    }
}
