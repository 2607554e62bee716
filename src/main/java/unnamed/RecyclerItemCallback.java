package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must implement onBind. onUnbind does nothing unless overridden.
 */
public abstract class RecyclerItemCallback {
    public abstract void onBind(RecyclerView recyclerView, ItemViewHolder3 viewHolder, int position);

    public void onUnbind(ItemViewHolder3 viewHolder, int position) {
    }
}
