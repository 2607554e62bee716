/*
 * Reports cancellation when the inherited value field holds a CancelledMarker.
 */
package unnamed;

public abstract class CancellableFuture extends FutureBase implements Handle {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledMarker;
    }
}
