package unnamed;

public final class StateHolder extends ItemViewHolder3
{
    public final NavBinding config;

    /**
     * The binding's root becomes this holder's item view.
     */
    public StateHolder(final NavBinding config) {
        super(config.root);
        this.config = config;
    }
}
