package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The saved-sort reply of BookmarkSortSync.sync: the server must echo the layout that was sent at
 * the next revision, else the save counts as failed. A newer local choice made meanwhile is sent
 * next; a choice superseded elsewhere is dropped.
 */
public final class SortSaveSuccess implements ValueTransform {
    public final BookmarkSortSync sync;
    public final Callback4 layout;
    public final long expectedRevision;
    public final long version;
    public final long requestId;

    public SortSaveSuccess(BookmarkSortSync sync, Callback4 layout, long expectedRevision, long version, long requestId) {
        this.sync = sync;
        this.layout = layout;
        this.expectedRevision = expectedRevision;
        this.version = version;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object value) {
        OptionRevision saved = (OptionRevision) value;
        BookmarkSortSync sync = this.sync;
        sync.syncing = false;
        Callback4 savedLayout = BookmarkSortSync.toSortLayout(saved);
        if (!Intrinsics.areEqual(savedLayout, this.layout) || saved.getRevision() != this.expectedRevision + 1) {
            sync.onSyncResult(this.version, this.requestId, null, "Invalid Favorites sort preference returned by server");
            return UnitObject.INSTANCE;
        }
        sync.currentSort = saved;
        if (this.version != sync.version) {
            sync.sync();
        } else if (!SequenceTracker.isCurrentUnconfirmed(this.requestId)) {
            sync.sortLayout = null;
            sync.requestId = null;
            sync.retryCount = 0;
        } else {
            sync.retryCount = 0;
            if (Intrinsics.areEqual(sync.sortLayout, this.layout)) {
                sync.sortLayout = null;
                sync.requestId = null;
                WatchlistSort.saveSortOption(savedLayout);
            }
            sync.sync();
        }
        return UnitObject.INSTANCE;
    }
}
