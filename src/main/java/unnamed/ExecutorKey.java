/*
 * Pairs a resource callback with an executor; equality compares only the callback by reference and
 * the hash uses only the callback, so keys differing only in executor count as equal.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final com.bumptech.glide.request.ResourceCallback key;
    public final Executor executor;

    public ExecutorKey(com.bumptech.glide.request.ResourceCallback key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            ExecutorKey other = (ExecutorKey) obj;
            return this.key == other.key;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
