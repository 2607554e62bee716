package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs after the remove animation of an end card: the new first or last card rebinds to pick up
 * its edge margin. The list may have emptied meanwhile, and then there is nothing to refresh.
 */
public final class ItemRemovalTask implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final MediaRowAdapter adapter;
    public final boolean wasFirst;
    public final boolean wasLast;

    public ItemRemovalTask(MediaRowAdapter adapter, boolean wasFirst, boolean wasLast) {
        this.adapter = adapter;
        this.wasFirst = wasFirst;
        this.wasLast = wasLast;
    }

    @Override
    public final void onAnimationsFinished() {
        MediaRowAdapter adapter = this.adapter;
        int size = adapter.items.size();
        if (size == 0) {
            return;
        }
        if (this.wasFirst) {
            adapter.notifyItemChanged(0);
        }
        if (this.wasLast) {
            adapter.notifyItemChanged(size - 1);
        }
    }
}
