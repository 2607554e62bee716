/*
 * Load callback that ignores start and completion and, only on failure, removes its Lifecycle
 * entry from the owner's registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class EntryRemover implements LoadCallback2 {
    public final Lifecycle entry;
    public final RequestManagerRegistry owner;

    public EntryRemover(RequestManagerRegistry requestManager, Lifecycle requestState) {
        super();
        this.owner = requestManager;
        this.entry = requestState;
    }

    @Override
    public void onStarted() {}

    @Override
    public void onCompleted() {}

    @Override
    public void onFailed() {
        this.owner.registry.remove(this.entry);
    }
}
