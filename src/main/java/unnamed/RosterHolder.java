package unnamed;

/** A roster card of SportsCardAdapter, holding its card binding. */
public final class RosterHolder extends BaseViewHolder {
    public final SportsCardAdapter adapter;
    public final NavBinding binding;

    public RosterHolder(SportsCardAdapter adapter, NavBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
