/*
 * Runs one of three actions on a DeferredTask, chosen by mode: 0 marks it stopped, 1 calls
 * process, and any other value passes the task to its listener unless the task is paused.
 */
package unnamed;

public final class DeferredTaskRunner implements Runnable {
    public final byte mode;
    public final DeferredTask task;

    public DeferredTaskRunner(DeferredTask deferredTask, byte b) {
        this.mode = b;
        this.task = deferredTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        DeferredTask deferredTask = this.task;
        switch (b) {
            case 0:
                deferredTask.stopped = true;
                return;
            case 1:
                deferredTask.process();
                return;
            default:
                if (!deferredTask.paused) {
                    UpdateListener updateListener = deferredTask.listener;
                    // getClass serves as a null check, so a null listener throws
                    // NullPointerException before onUpdate.
                    updateListener.getClass();
                    updateListener.onUpdate(deferredTask);
                    return;
                }
                return;
        }
    }
}
