/*
 * Puts the platform back-invocation API behind Object-typed parameters. createCallback wraps a
 * PlayerDataSource in a BackInvokedCallbackAdapter. The register and unregister methods cast their
 * arguments, so passing the wrong types fails with ClassCastException. Unregister needs the same
 * callback object that was registered.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(PlayerDataSource playerDataSource) {
        return new BackInvokedCallbackAdapter(playerDataSource, (byte) 1);
    }

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
