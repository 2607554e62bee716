/*
 * Supplies a CollectionFragment's content. Mode 0 returns an ActionWrapper around a mode-1 copy of
 * this supplier, so createContent runs only when that copy is invoked; every other mode calls
 * createContent at once.
 */
package unnamed;

public final class DeferredSupplier implements PlayerDataSource {
    public final byte mode;
    public final CollectionFragment fragment;

    public DeferredSupplier(CollectionFragment collectionFragment, byte mode) {
        this.mode = mode;
        this.fragment = collectionFragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        CollectionFragment collectionFragment = this.fragment;
        switch (mode) {
            case 0:
                return new ActionWrapper(new DeferredSupplier(collectionFragment, (byte) 1), (byte) 0);
            default:
                return collectionFragment.createContent();
        }
    }
}
