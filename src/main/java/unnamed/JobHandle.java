/*
 * Disposable link to a parent Job that also accepts a child's cancellation cause through
 * childCancelled.
 */
package unnamed;

public interface JobHandle extends kotlinx.coroutines.DisposableHandle {
    boolean childCancelled(Throwable th);

    kotlinx.coroutines.Job getParent();
}
