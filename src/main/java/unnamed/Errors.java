package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers the code calls in place of a throw statement (as Kotlin's error(), require()
 * and exhaustive when do). Each throws, except fail, which only logs: its callers carry on
 * without the missing part.
 */
public final class Errors {
    private Errors() {}

    /** A view a binding needs is missing from the layout. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The message followed by the offending value. */
    public static void illegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A when/switch over a closed set of values matched none of them. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Logs a missing piece; the caller goes on without it. */
    public static void fail(String message) {
        Log.e("Errors", message);
    }
}
