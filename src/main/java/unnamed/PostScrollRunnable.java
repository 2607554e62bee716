package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to a row after it was scrolled back to its start: kinds 5 and 7 (a D-pad move that wraps
 * past either end) give the first item focus once it is laid out; kind 13 (the series screen's
 * suggestions on TV) brings the row to its start.
 */
public final class PostScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final byte kind;

    public PostScrollRunnable(RecyclerView recyclerView, byte kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 13) {
            this.recyclerView.scrollToPosition(0);
            return;
        }
        RecyclerView.ViewHolder first = this.recyclerView.findViewHolderForAdapterPosition(0);
        if (first != null) {
            first.itemView.requestFocus();
        }
    }
}
