/*
 * Process-wide singleton made in a static initializer. The same initializer binds an OwnedInterval
 * to it, publishes that as threadFactory, builds EMPTY_THREAD with -1 bounds, and advances
 * IdGenerator's counter once. close() delegates to CloseableCounter's singleton.
 */
package unnamed;

public final class ExecutorHolder implements AutoCloseable {
    public static final ExecutorHolder INSTANCE;
    public static Interval threadFactory;
    public static final TimeRange EMPTY_THREAD;
    public final Object lock;
    public volatile boolean closed;

    static {
        ExecutorHolder holder = new ExecutorHolder();
        INSTANCE = holder;
        OwnedInterval interval = new OwnedInterval(holder);
        threadFactory = interval;
        EMPTY_THREAD = new TimeRange(-1L, -1L, "Empty Thread", interval);
        IdGenerator.nextId.incrementAndGet();
    }

    public ExecutorHolder() {
        // touches the counter so that it is initialized first
        CloseableCounter counter = CloseableCounter.INSTANCE;
        lock = new Object();
    }

    @Override
    public final void close() {
        CloseableCounter.INSTANCE.close();
    }
}
