/*
 * Supplies values for a collections grid fragment, chosen by kind. Kind 0 wraps a kind-2 supplier
 * in an action wrapper tagged 1, and kind 1 dispatches a playback event to the view model and
 * returns Unit. Any other kind returns the fragment's owner.
 */
package unnamed;

public final class PlaybackActions implements ValueSupplier {
    public final byte kind;
    public final CollectionsGridFragment fragment;

    public PlaybackActions(CollectionsGridFragment collectionsGridFragment, byte b) {
        this.kind = b;
        this.fragment = collectionsGridFragment;
    }

    @Override
    public final Object get() {
        CollectionsGridFragment collectionsGridFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new ActionWrapper(new PlaybackActions(collectionsGridFragment, (byte) 2), (byte) 1);
            case 1:
                collectionsGridFragment.getViewModel().dispatch(PlaybackEvent.INSTANCE);
                return UnitObject.INSTANCE;
            default:
                return collectionsGridFragment.getOwner();
        }
    }
}
