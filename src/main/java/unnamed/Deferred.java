/*
 * Interface for a cancellable, awaitable value; every implementation shares the single
 * DeferredKey.INSTANCE constant as its key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Deferred extends ResultTransformer {
    DeferredKey key = DeferredKey.INSTANCE;

    void cancel(CancellationException cancellationException);

    ValueIterator iterator();

    Object await(FlowCombiner combiner);

    Object getCompleted();
}
