package unnamed;

import com.bumptech.glide.load.engine.Resource;

public final class ItemAdapter2 extends BudgetCache {
    public AdapterOwner owner;

    // Size of a cache entry; a missing value counts as 1
    @Override
    public final int sizeOf(Object value) {
        Resource res = (Resource) value;
        if (res == null) return 1;
        return res.getSize();
    }

    // Called when an entry leaves the cache; tells the owner's store about the value
    @Override
    public final void entryRemoved(Object key, Object value) {
        DigestUpdatable removedKey = (DigestUpdatable) key;
        Resource oldVal = (Resource) value;
        AdapterOwner manager = owner;
        // Without an owner or a value, nothing happens. Otherwise the owner's store gets markDirty
        // with true.
        if (manager == null || oldVal == null) return;
        manager.store.markDirty(oldVal, true);
    }

    /**
     * maxSize is the budget, counted in sizeOf units.
     */
    public ItemAdapter2(long maxSize) {
        super(maxSize);
    }
}
