package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A programme row's pending focus (KeyDispatcher kind 6): left (kind 0) or right (kind 1) onto a
 * programme off screen scrolls the row; once the scroll has stopped, the target programme takes
 * focus and this listener leaves the row and the adapter's attachedListeners.
 */
public final class DeferredScrollTask extends RecyclerView.OnScrollListener {
    public final byte kind;
    public final EpgAdapter adapter;
    public final RecyclerView recyclerView;
    public final int position;

    public DeferredScrollTask(EpgAdapter adapter, RecyclerView recyclerView, int position, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        recyclerView.removeOnScrollListener(this);
        this.adapter.attachedListeners.remove(this);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
