/*
 * Holds a throwable as a failure outcome together with a handled flag stored as an int. The flag's
 * field offset is looked up once at class load, so other code can read or swap the flag through
 * Unsafe.
 */
package unnamed;

public class CompletedExceptionally {
    public static final long handledOffset;
    private volatile int _handled$volatile;
    public final Throwable cause;

    static {
        try {
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            // The generic rethrow lets any lookup failure, checked or not, escape the static
            // initializer without being wrapped.
            throw rethrow(th);
        }
    }

    public CompletedExceptionally(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
