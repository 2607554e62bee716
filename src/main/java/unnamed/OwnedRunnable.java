/*
 * A Runnable whose run does nothing; it records an exclusive owner thread through
 * AbstractOwnableSynchronizer and describes itself with the wrapped task's toString.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final Task task;


    public OwnedRunnable(Task task) {
        this.task = task;
    }

    public final void setOwnerThread(Thread thread) {
        super.setExclusiveOwnerThread(thread);
    }

    public final void run() {
    }

    public final String toString() {
        return this.task.toString();
    }
}
