/*
 * Runnable that moves a finished future's result into its owner future. It acts only while the
 * owner's value slot still holds this task, and then triggers the owner's completion.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

public final class ScheduledTask implements Runnable {
    public final AbstractFuture2 owner;
    public final ListenableFuture value;

    public ScheduledTask(AbstractFuture2 owner, ListenableFuture listenableFuture) {
        this.owner = owner;
        this.value = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractFuture2 owner = this.owner;
        // only complete if the owner is still waiting on this task
        if (owner.value == this) {
            ListenableFuture listenableFuture = this.value;
            Object futureValue = AbstractFuture2.getFutureValue(listenableFuture);
            // Swaps this task for the result atomically. If another thread replaced the value
            // first, this run stops and does not complete the owner a second time.
            if (!AbstractFuture2.ATOMIC_HELPER.casValue(owner, this, futureValue)) {
                return;
            }
            AbstractFuture2.complete(owner, false);
        }
    }
}
