/*
 * Completes an owner future from another future. It acts only while the owner's value is still
 * this object. It then reads the other future's result and swaps it in with a compare-and-set,
 * completing the owner only if that swap wins.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

public final class SetFuture implements Runnable {
    public final SettableResult task;
    public final ListenableFuture future;

    public SetFuture(SettableResult task, ListenableFuture future) {
        this.task = task;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettableResult owner = this.task;
        if (owner.value == this) {
            Object value = FutureBase.getFutureValue(this.future);
            if (FutureBase.ATOMIC_HELPER.casValue(owner, this, value)) {
                FutureBase.complete(owner);
            }
        }
    }
}
