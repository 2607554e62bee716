package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A match card of SportsCardAdapter, holding its card binding. */
public final class MatchHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final HallOfFameBinding binding;

    public MatchHolder(SportsCardAdapter adapter, HallOfFameBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
