package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after a row of the reorderable list moved one step (kind 0 up, 1 down from position):
 * the row at its new place is brought into view, and its drag handle takes focus and stays the
 * row being moved.
 */
public final class MoveFocusRunnable implements Runnable {
    public final GlassListAdapter adapter;
    public final int position;
    public final byte kind;

    public MoveFocusRunnable(GlassListAdapter adapter, int position, byte kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int target = this.kind == 0 ? this.position - 1 : this.position + 1;
        RecyclerView list = this.adapter.recyclerView;
        list.scrollToPosition(target);
        RecyclerView.ViewHolder moved = list.findViewHolderForAdapterPosition(target);
        if (moved instanceof RowViewHolder) {
            this.adapter.pendingHolder = moved;
            ((RowViewHolder) moved).dragHandle.requestFocus();
        }
    }
}
