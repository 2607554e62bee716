package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding;

/**
 * A roster card of SportsCardAdapter2 (its view type 2): the card's binding, its adapter, and the
 * card's resting stroke width (1 dp), restored on every bind and whenever the card loses focus.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter2 adapter;
    public final ItemTeamRosterSpotlightCardBinding binding;
    public final int strokeWidth;

    public ItemHolder(SportsCardAdapter2 adapter, ItemTeamRosterSpotlightCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.strokeWidth = (int) (1.0f * binding.getRoot().getResources().getDisplayMetrics().density);
    }
}
