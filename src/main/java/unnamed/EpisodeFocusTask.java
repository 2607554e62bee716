package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after the episodes row scrolled to position: focuses that episode once its holder is laid
 * out; if it still is not, nothing is focused. kind is the caller's tag (6).
 */
public final class EpisodeFocusTask implements Runnable {
    public final EpisodesRowController controller;
    public final int position;
    public final byte kind;

    public EpisodeFocusTask(EpisodesRowController controller, int position, byte kind) {
        this.controller = controller;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = this.controller.recyclerView.findViewHolderForAdapterPosition(this.position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
