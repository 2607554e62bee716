package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Run once a row's item removal has settled: puts the first visible item back at its old offset
 * and gives the list back the item animator that was detached for the removal.
 */
public final class RestoreScrollTask implements Runnable {
    public final RecyclerView recycler;
    public final RecyclerView.ItemAnimator itemAnimator;
    public final LinearLayoutManager layoutManager;
    public final int firstPosition;
    public final int offset;

    public RestoreScrollTask(RecyclerView recycler, RecyclerView.ItemAnimator itemAnimator, LinearLayoutManager layoutManager,
            int firstPosition, int offset) {
        this.recycler = recycler;
        this.itemAnimator = itemAnimator;
        this.layoutManager = layoutManager;
        this.firstPosition = firstPosition;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // A list with no linear layout manager only gets its animator back.
        if (this.layoutManager != null) {
            this.layoutManager.scrollToPositionWithOffset(this.firstPosition, this.offset);
        }
        this.recycler.setItemAnimator(this.itemAnimator);
    }
}
