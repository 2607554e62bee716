package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A roster card of SportsCardAdapter2 (its view type 2): the card's binding, its adapter, and the
 * card's resting stroke width (1 dp), restored on every bind and whenever the card loses focus.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter2 adapter;
    public final MatchCardBinding binding;
    public final int strokeWidth;

    public ItemHolder(SportsCardAdapter2 adapter, MatchCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.strokeWidth = (int) (1.0f * binding.root.getResources().getDisplayMetrics().density);
    }
}
