/*
 * A singleton factory that calls getClass() on each of the four handlers, which throws
 * NullPointerException at once if any is null. Only then does it wrap them in a
 * ConfiguredBackCallback for the platform's back-invocation API.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

// creates a back callback from two one-argument handlers and two no-argument handlers
public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(ValueTransform activity, ValueTransform onExit, PlayerDataSource confirmDialog, PlayerDataSource currentBackCallback) {
        activity.getClass();
        onExit.getClass();
        confirmDialog.getClass();
        currentBackCallback.getClass();
        return new ConfiguredBackCallback(activity, onExit, confirmDialog, currentBackCallback);
    }
}
