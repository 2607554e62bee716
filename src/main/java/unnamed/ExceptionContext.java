/*
 * Acts as a CoroutineContext that forwards get, fold, minusKey and plus to a delegate while also
 * carrying a Throwable in cause. It adds no element of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext
{
    public final CoroutineContext delegate;
    public final Throwable cause;

    public final @Override CoroutineContext.Element get(final CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    public final @Override Object fold(final Object initial, final Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    public final @Override CoroutineContext minusKey(final CoroutineContext.Key key) {
        // Returns the delegate's own result, so the context it gives back no longer carries cause.
        return this.delegate.minusKey(key);
    }

    public final @Override CoroutineContext plus(final CoroutineContext context) {
        // Likewise, the combined context comes from the delegate alone and drops this wrapper and
        // its cause.
        return this.delegate.plus(context);
    }

    public ExceptionContext(final CoroutineContext delegate, final Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }
}
