package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A roster card of SportsCardAdapter, holding its card binding. */
public final class RosterHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final NavBinding binding;

    public RosterHolder(SportsCardAdapter adapter, NavBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
