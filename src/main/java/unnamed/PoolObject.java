package unnamed;

import java.util.ArrayDeque;

// A pooled cache key: the shared pool that evicted keys go back to.
public final class PoolObject {
    public static final ArrayDeque POOL = new ArrayDeque(0);
}
