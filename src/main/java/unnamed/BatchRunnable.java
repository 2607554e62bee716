/*
 * Computes a DiffResult through ListDiffCallback2, which receives this runnable and through it
 * items, results and limit. The result is then posted on owner's executor inside a DispatchTask
 * with selector 5.
 */
package unnamed;

import java.util.List;

public final class BatchRunnable implements Runnable {

    public final List items;
    public final ItemTracker owner;
    public final List results;
    public final int limit;
    public final Runnable onDone;

    public BatchRunnable(ItemTracker owner, List items, List results, int limit, Runnable onDone) {
        this.owner = owner;
        this.items = items;
        this.results = results;
        this.limit = limit;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        DiffResult computeDiff = SharedUtils.computeDiff(new ListDiffCallback2(this));
        this.owner.executor.execute(new DispatchTask(this, computeDiff, (byte) 5, false));
    }
}
