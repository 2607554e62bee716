/*
 * Runs a username-to-id lookup and an entry insert through WorkUtils.execute on the held session,
 * each as a kind-tagged task.
 */
package unnamed;

public final class TrackLookupRepository {

    public final HttpSource session;
    public final ByteChunkBuffer helper;

    public TrackLookupRepository(HttpSource session2) {
        this.session = session2;
        this.helper = new ByteChunkBuffer((byte) 1);
    }

    public final Long lookupUserId(String username) {
        return (Long) WorkUtils.execute(this.session, true, false, new WorkStateUpdate(username, (byte) 5));
    }

    /**
     * The result is discarded, and the boolean flags are the reverse of lookupUserId's.
     */
    public final void insertEntry(LoaderCallbackArgs entry) {
        WorkUtils.execute(this.session, false, true, new DispatchFunction(this, entry, (byte) 4));
    }
}
