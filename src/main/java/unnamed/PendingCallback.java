package unnamed;

/**
 * A follow-up run once a reload has finished (ActionDispatcher3 kind 17, after the sports preferences are fetched
 * again).
 */
public interface PendingCallback {
    void run();
}
