/*
 * Groups a dispatcher and a Handler with a lock object and two volatile fields, callback and
 * paused, whose writes are visible across threads.
 */
package unnamed;

import android.os.Handler;

public final class CallbackHolder {
    public volatile FrameRateTracker callback;
    public final Handler handler;
    public final Object lock = new Object();
    public volatile boolean paused;
    public final ActionDispatcher scheduler;

    public CallbackHolder(ActionDispatcher scheduler, Handler handler) {
        this.scheduler = scheduler;
        this.handler = handler;
    }
}
