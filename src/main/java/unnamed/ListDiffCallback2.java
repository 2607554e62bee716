/*
 * Adapts a BatchRunnable's old items list and new results list to a list-diff callback, reading
 * both sizes from those lists. Item identity and content checks are delegated to the AdapterHost
 * reached through the owner. Null entries are handled here before any delegation.
 */
package unnamed;

public final class ListDiffCallback2 extends CommonUtils {
    public final BatchRunnable diffState;

    public ListDiffCallback2(BatchRunnable batchRunnable) {
        this.diffState = batchRunnable;
    }

    @Override
    public final int getOldListSize() {
        return this.diffState.items.size();
    }

    @Override
    public final int getNewListSize() {
        return this.diffState.results.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        BatchRunnable batchRunnable = this.diffState;
        Object obj = batchRunnable.items.get(i);
        Object obj2 = batchRunnable.results.get(i2);
        // Two nulls count as the same item, while a null paired with a non-null fails with
        // AssertionError rather than returning false.
        if (obj == null || obj2 == null) {
            if (obj == null && obj2 == null) {
                return true;
            }
            throw new AssertionError();
        } else if (((AdapterHost) batchRunnable.owner.b.m).c(obj, obj2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        BatchRunnable batchRunnable = this.diffState;
        Object obj = batchRunnable.items.get(i);
        Object obj2 = batchRunnable.results.get(i2);
        if (!(obj == null || obj2 == null)) {
            return ((AdapterHost) batchRunnable.owner.b.m).d(obj, obj2);
        }
        // Unlike areItemsTheSame, a single null here just yields false.
        if (obj == null && obj2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDimensionsChanged(int i, int i2) {
        BatchRunnable batchRunnable = this.diffState;
        Object obj = batchRunnable.items.get(i);
        Object obj2 = batchRunnable.results.get(i2);
        // Both entries must be non-null, and nothing is returned to the caller.
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
        ((AdapterHost) batchRunnable.owner.b.m).getClass();
    }
}
