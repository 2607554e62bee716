/*
 * Consumer with accept for values and a continuation-taking execute step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Sink {
    void accept(Object sourceValue);

    Object execute(ContinuationImpl parentSubscription);
}
