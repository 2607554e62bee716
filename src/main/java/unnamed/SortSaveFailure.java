package unnamed;

/**
 * The failed-save reply of BookmarkSortSync.sync: hands the status code (null when there is none)
 * and message to onSyncResult with the version and request id the save was sent under.
 */
public final class SortSaveFailure {
    public final BookmarkSortSync sync;
    public final long version;
    public final long requestId;

    public SortSaveFailure(BookmarkSortSync sync, long version, long requestId) {
        this.sync = sync;
        this.version = version;
        this.requestId = requestId;
    }

    public final void report(Integer code, String message) {
        this.sync.onSyncResult(this.version, this.requestId, code, message);
    }
}
