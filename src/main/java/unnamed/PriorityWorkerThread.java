/*
 * Picks its run behaviour by constructor. The name-only form loops, taking timed-out TaskQueue
 * entries and calling onTimeout on each. The two runnable forms drop their own thread to Android
 * priority 9 or 10, both below the default 0, and then run the runnable.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityWorkerThread extends Thread {
    public final byte mode;

    public PriorityWorkerThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public PriorityWorkerThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 2;
    }

    public PriorityWorkerThread(String str) {
        super(str);
        this.mode = 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = TaskQueue.lock;
                        // The wait for the next timeout happens under TaskQueue.lock. Getting
                        // TaskQueue.pending back clears it and ends the thread while the lock is
                        // still held.
                        reentrantLock.lock();
                        TaskQueue next;
                        try {
                            next = TimeoutScheduler.awaitNextTimeout();
                            if (next == TaskQueue.pending) {
                                TaskQueue.pending = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // the timed-out entry is handled outside the lock
                        if (next != null) {
                            next.onTimeout();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // The one-argument setThreadPriority affects the calling thread, so it must run
                // inside run on this thread.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
        }
    }
}
