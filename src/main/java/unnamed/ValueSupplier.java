/*
 * Lazy lookup for CollectionDetailFragment: kind 0 returns the host activity's ModelStore and any
 * other kind its factory. Both go through requireHostActivity again on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final byte kind;
    public final CollectionDetailFragment owner;

    public ValueSupplier(CollectionDetailFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CollectionDetailFragment owner = this.owner;
        switch (kind) {
            case 0: {
                ModelStore store = owner.requireHostActivity().getStore();
                return store;
            }
            default: {
                return owner.requireHostActivity().getFactory();
            }
        }
    }
}
