/*
 * Ties one RecyclerView row to an inflated highlight grid card: the binding's root becomes the
 * row's item view, and the owning adapter and the binding stay on the holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A highlight card of SportsCardAdapter, holding its card binding. */
public final class HighlightHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final app.fenvarex.player.databinding.ItemHighlightGridCardBinding binding;

    public HighlightHolder(SportsCardAdapter adapter, app.fenvarex.player.databinding.ItemHighlightGridCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
