package unnamed;

// BaseFuture: the base of the futures that a chained setup step and a task completer hold (androidx.concurrent's
// AbstractResolvableFuture): generateCauses tells whether a cancellation records the
// cancelling call's stack (the system property guava.concurrent.generate_cancellation_cause, off by default).
public abstract class BaseFuture {
    public static final boolean generateCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
