/*
 * Creates threads that all carry the same name, namePrefix, with no counter appended, and sets
 * each thread's daemon flag from the constructor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public ThreadFactoryImpl(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.namePrefix);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
