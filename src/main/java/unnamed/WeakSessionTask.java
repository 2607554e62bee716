/*
 * Task that hands a pending request to a playback session held only weakly through the cache, so a
 * session that has been collected is skipped.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class WeakSessionTask implements ResultTask {
    public final ActiveMediaCache cache;
    public final PendingRequest request;

    public WeakSessionTask(ActiveMediaCache activeMediaCache, PendingRequest pendingRequest, TrackSelectionParameters trackSelectionParameters) {
        this.cache = activeMediaCache;
        this.request = pendingRequest;
    }

    @Override // unnamed.ResultTask
    public final ListenableFuture run() {
        // The request is recorded only if the session is still reachable. Either way, the shared
        // COMPLETED future is returned at once.
        PlaybackSessionImpl sessionImpl = (PlaybackSessionImpl) ((WeakReference) this.cache.sessionRef).get();
        if (sessionImpl != null) {
            sessionImpl.record(this.request);
        }
        return CustomCommandHandler.COMPLETED;
    }
}
