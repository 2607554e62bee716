/*
 * Loads a location through a value transform as a suspending call driven by a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FetchCallback {
    Object load(String location, ValueTransform transform, ContinuationImpl compositeDisposable);
}
