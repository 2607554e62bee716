/*
 * Holds one HallOfFameAdapter player card: the card's root view is the row, and the adapter and
 * binding stay reachable so binding code can fill the card.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** HallOfFameAdapter's holder of a player card. */
public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final HallOfFameAdapter adapter;
    public final HallOfFameBinding binding;

    public PlayerViewHolder(HallOfFameAdapter adapter, HallOfFameBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
