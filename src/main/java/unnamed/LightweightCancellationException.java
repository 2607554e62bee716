/*
 * A cancellation exception that records no stack frames, because fillInStackTrace installs an
 * empty array.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public LightweightCancellationException(String str) {
        super(str);
    }
    
    @Override
    public Throwable fillInStackTrace() {
        // The Throwable constructor calls this method, so no frames are captured at creation,
        // which keeps each throw cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
