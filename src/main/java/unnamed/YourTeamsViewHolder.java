/*
 * Keeps one followed team's chip binding and its adapter, so the row's RecyclerView can show and
 * reuse that chip.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.databinding.ItemYourTeamsChipBinding;

/** A followed team's chip in the "your teams" row (item_your_teams_chip). */
public final class YourTeamsViewHolder extends RecyclerView.ViewHolder {
    public final YourTeamsAdapter adapter;
    public final ItemYourTeamsChipBinding binding;

    public YourTeamsViewHolder(YourTeamsAdapter adapter, ItemYourTeamsChipBinding binding) {
        // The binding's root becomes the holder's itemView, the view the RecyclerView lays out and
        // recycles.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
