/*
 * A BudgetCache that hands each value it reports as removed back to the shared PoolObject.POOL
 * deque so the object can be reused.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPoolRecycler extends BudgetCache {
    public ObjectPoolRecycler(long j) {
        super(j);
    }

    @Override // unnamed.BudgetCache
    public final void entryRemoved(Object obj, Object existingValue) {
        PoolObject value = (PoolObject) obj;
        ArrayDeque arrayDeque = PoolObject.POOL;
        // ArrayDeque is not thread-safe, and POOL is a static shared deque, so every offer is made
        // while holding the deque's own monitor.
        synchronized (arrayDeque) {
            arrayDeque.offer(value);
        }
    }
}
