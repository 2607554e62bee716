/*
 * Job node that forwards a cancellation to Continuation3 at most once, using an atomic
 * compare-and-swap on the _invoked$volatile flag.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

public final class SingleResumeContinuation extends JobNode {

    public static final long INVOKED_OFFSET;
    private volatile int _invoked$volatile;
    public final Continuation3 continuation;

    static {
        try {
            // The field offset is looked up once, and any reflection failure is rethrown unchecked
            // from class initialization.
            INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public SingleResumeContinuation(Continuation3 continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        // Returning true asks for notification when the job starts cancelling, not only when it
        // completes.
        return true;
    }

    @Override
    public void invoke(Throwable th) {
        // Only the first cancellation is forwarded
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.continuation.invoke(th);
        }
        return;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
