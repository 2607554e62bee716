/*
 * Callable whose call performs one maintenance pass over a DiskCache and returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupTask implements Callable {
    public final DiskCache owner;

    public CleanupTask(DiskCache ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final Object call() throws IOException {
        DiskCache ownerInstance = this.owner;
        // Holds the cache's monitor for the whole pass, so the trim, the rebuild check and the
        // counter reset happen as one step for any code locking the same object.
        synchronized (ownerInstance) {
            // With no journalWriter, nothing is trimmed or rebuilt.
            if (this.owner.journalWriter != null) {
                this.owner.trimToSize();
                if (this.owner.journalRebuildRequired()) {
                    this.owner.rebuildJournal();
                    this.owner.redundantOpCount = 0;
                }
            }
            return null;
        }
    }
}
