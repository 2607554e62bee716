/*
 * Result variant that holds a failure cause. It prints as "FAILURE (message)", or "FAILURE (null)"
 * when the message is absent.
 */
package unnamed;

public final class FailureResult extends SportsUiUtils {
    public final Throwable cause;

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
