/*
 * Logs each connect and disconnect of a bound Android service on the owner's logger, then posts
 * the follow-up runnable to the owner's handler so it runs on that handler's thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ReviewService owner;

    public ServiceConnectionImpl(ReviewService reviewService) {
        this.owner = reviewService;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        this.owner.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The received binder is handed to the posted callback together with this connection.
        ReviewRequestCallback callback = new ReviewRequestCallback(this, binder);
        this.owner.handler().post(callback);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        DisconnectedRunnable runnable = new DisconnectedRunnable(this, (byte) 1);
        this.owner.handler().post(runnable);
    }
}
