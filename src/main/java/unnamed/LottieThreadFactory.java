/*
 * Creates Lottie threads named "lottie-<factory number>-thread-<thread number>". The static
 * poolNumber counts factories, and each factory counts its own threads from 1. Threads join the
 * security manager's group if one is installed, otherwise the creating thread's group, and are
 * non-daemon at priority 10, which is Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final java.util.concurrent.atomic.AtomicInteger threadNumber;
    public final String namePrefix;
    public final java.lang.ThreadGroup group;

    public LottieThreadFactory() {
        AtomicInteger atomicInteger = new AtomicInteger(1);
        threadNumber = atomicInteger;
        SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager == null) ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
