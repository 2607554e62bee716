/*
 * Lets a TaskQueue operation be posted as a Runnable: type 0 calls refresh(false) and any other
 * type calls process().
 */
package unnamed;

public final class QueueRunnable implements Runnable {
    public final byte type;
    public final TaskQueue queue;

    public QueueRunnable(TaskQueue queue, byte b) {
        this.type = b;
        this.queue = queue;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.queue.refresh(false);
                return;
            default:
                this.queue.process();
                return;
        }
    }
}
