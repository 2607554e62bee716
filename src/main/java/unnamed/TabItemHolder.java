package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A live-now match card's holder: the card's binding (its root, the focus frame, is the item
 * view) and the adapter that made it.
 */
public final class TabItemHolder extends RecyclerView.ViewHolder {
    public final LiveNowAdapter adapter;
    public final ViewBindingHolder binding;

    public TabItemHolder(LiveNowAdapter adapter, ViewBindingHolder binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
