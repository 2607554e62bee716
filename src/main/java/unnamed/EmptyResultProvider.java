/*
 * Supplies a task whose future is already complete with a null result, so a caller never waits on
 * it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyResultProvider implements ResultTask {
    @Override
    public final ListenableFuture run() {
        return Futures.immediateFuture(null);
    }
}
