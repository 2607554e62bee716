/*
 * Supplies values for a collection detail fragment, chosen by kind. Kind 0 builds an action
 * wrapper around a kind-2 supplier. Kind 1 selects the collection named in the fragment arguments.
 * Any other kind returns the fragment's owner.
 */
package unnamed;

import android.os.BaseBundle;

public final class CollectionActions implements ValueSupplier {
    public final byte kind;
    public final CollectionDetailFragment fragment;

    public CollectionActions(CollectionDetailFragment collectionDetailFragment, byte b) {
        this.kind = b;
        this.fragment = collectionDetailFragment;
    }

    @Override
    public final Object get() {
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new ActionWrapper(new CollectionActions(collectionDetailFragment, (byte) 2), (byte) 0);
            case 1:
                BaseBundle bundle = collectionDetailFragment.getArguments();
                // -1 stands for a missing bundle or key, and then no select event is sent.
                int collectionId = -1;
                if (bundle != null) {
                    collectionId = bundle.getInt("collection_id", -1);
                }
                if (collectionId != -1) {
                    collectionDetailFragment.getViewModel().handle(new CollectionSelectEvent(collectionId));
                }
                return UnitObject.INSTANCE;
            default:
                return collectionDetailFragment.getOwner();
        }
    }
}
