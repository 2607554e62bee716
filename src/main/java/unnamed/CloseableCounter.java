/*
 * A shared singleton whose close resets a static atomic count to zero instead of decrementing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CloseableCounter implements AutoCloseable {

    public static final CloseableCounter INSTANCE = new CloseableCounter();

    public static final AtomicInteger openCount = new AtomicInteger(0);

    @Override
    public final void close() {
        openCount.set(0);
    }
}
