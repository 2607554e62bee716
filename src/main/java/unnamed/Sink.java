package unnamed;

/**
 * Receives values and runs tasks bound to a subscription.
 */
public interface Sink {
    void accept(Object sourceValue);

    Object execute(ContextBoundTask parentSubscription);
}
