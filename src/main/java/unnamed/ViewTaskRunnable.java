/*
 * Runs one of three steps for a single Item2 entry on a Dispatcher, chosen by kind. Kind 0 hands
 * the entry to host.handle. Kind 1 applies the entry's state to its owner's view within
 * host.container, but only while the entry is still in pendingEntries. Any other kind removes the
 * entry from both pendingEntries and activeEntries.
 */
package unnamed;

public final class ViewTaskRunnable implements Runnable {
    public final byte kind;
    public final Dispatcher host;
    public final Item2 entry;

    public ViewTaskRunnable(Dispatcher host, Item2 entry, byte kind) {
        this.kind = kind;
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Item2 entry = this.entry;
        Dispatcher host = this.host;
        switch (kind) {
            case 0: {
                host.handle(entry);
                break;
            }
            case 1: {
                // Because of this check, a kind-1 task that runs after a removal task for the same
                // entry does nothing.
                if (host.pendingEntries.contains(entry)) {
                    entry.state.applyTo(entry.owner.view, host.container);
                    break;
                }
                break;
            }
            default: {
                // The entry is removed from both collections, so later membership checks see it in
                // neither.
                host.pendingEntries.remove(entry);
                host.activeEntries.remove(entry);
                break;
            }
        }
    }
}
