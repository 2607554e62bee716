/*
 * Creates named worker threads for an image-loading pool. Each name is built from the prefix and a
 * per-factory counter, so a prefix of "disk" gives glide-disk-thread-0, then glide-disk-thread-1,
 * and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    /**
     * Shared by every thread this factory makes; getAndIncrement keeps the numbers unique even
     * when threads are created concurrently.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public GlideThreadFactory(ThreadNamer threadNamer, String str, boolean z) {
        this.namePrefix = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        PriorityWorkerThread priorityWorkerThread = new PriorityWorkerThread(new WrappedRunnable(this, runnable, (byte) 9, false));
        priorityWorkerThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return priorityWorkerThread;
    }
}
