package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A navigation card of SportsCardAdapter, holding its card binding. */
public final class NavHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;
    public final NavBinding binding;

    public NavHolder(SportsCardAdapter adapter, NavBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
