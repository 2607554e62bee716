/*
 * Cancellation exception that carries a Converter as its abort signal and skips stack capture,
 * since fillInStackTrace only sets an empty trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Converter abortSignal;

    public AbortFlowException(Converter converter) {
        super("Flow was aborted, no more elements needed");
        this.abortSignal = converter;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
