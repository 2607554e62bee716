/*
 * Publishes the device's connection state through ValueBroadcaster, computing it on demand from
 * the ConnectivityManager and the connected flag. onActive registers a default network callback,
 * and onInactive unregisters that same instance. An IllegalArgumentException or SecurityException
 * from either call is logged as a warning and not rethrown, so the broadcaster carries on without
 * the callback change.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityBroadcaster extends ValueBroadcaster {

    /**
     * Volatile, so a value written on another thread is visible to fetch without taking a lock.
     */
    public volatile boolean connected;
    public final ConnectivityManager connectivityManager;
    public final Object lock;
    public final NetworkCallbackImpl networkCallback;

    public ConnectivityBroadcaster(Context context, ApiCallback2 scope) {
        super(context, scope);
        final Object systemService = this.appContext.getSystemService("connectivity");
        // The service is looked up from the application context that the base class holds.
        this.connectivityManager = (ConnectivityManager) systemService;
        this.lock = new Object();
        // Created once and kept in a field, so onInactive unregisters exactly the instance that
        // onActive registered.
        this.networkCallback = new NetworkCallbackImpl(this, (byte) 1);
    }

    @Override
    public final Object fetch() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // The result depends on both the manager's current state and the last value stored in
        // connected.
        return ConnectivityHelper.getConnectionState(connectivityManager, this.connected);
    }

    @Override
    public final void onActive() {
        try {
            Logger3.getInstance();

            ConnectivityManager connectivityManager = this.connectivityManager;
            NetworkCallbackImpl networkCallbackImpl = this.networkCallback;

            connectivityManager.registerDefaultNetworkCallback(networkCallbackImpl);
        } catch (IllegalArgumentException e) {
            Logger3.getInstance()
                    .warn(
                            ConnectivityHelper.TAG,
                            "Received exception while registering network callback",
                            e);
        } catch (SecurityException e) {
            Logger3.getInstance()
                    .warn(
                            ConnectivityHelper.TAG,
                            "Received exception while registering network callback",
                            e);
        }
    }

    @Override
    public final void onInactive() {
        try {
            Logger3.getInstance();

            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            Logger3.getInstance()
                    .warn(
                            ConnectivityHelper.TAG,
                            "Received exception while unregistering network callback",
                            e);
        } catch (SecurityException e) {
            Logger3.getInstance()
                    .warn(
                            ConnectivityHelper.TAG,
                            "Received exception while unregistering network callback",
                            e);
        }
    }
}
