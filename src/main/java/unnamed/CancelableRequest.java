/*
 * Undoes a callback's registration with a BackPressHandler when cancelled. It removes the callback
 * from the handler's list, resets it and clears the handler's current slot if it was the active
 * one, then detaches this cancellable from the callback's listeners and runs and clears the
 * callback's stored callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelableRequest implements androidx.activity.Cancellable {
    public final BackPressHandler owner;
    public final ObservableToggle request;

    public CancelableRequest(BackPressHandler backPressHandler, ObservableToggle request) {
        request.getClass();
        this.owner = backPressHandler;
        this.request = request;
    }

    @Override
    public final void cancel() {
        BackPressHandler backPressHandler = this.owner;
        backPressHandler.callbacks.remove(this.request);
        if (Intrinsics.areEqual(backPressHandler.currentCallback, this.request)) {
            this.request.onReset();
            backPressHandler.currentCallback = null;
        }
        this.request.getClass();
        this.request.listeners.remove(this);
        PlayerDataSource playerDataSource = this.request.callback;
        if (playerDataSource != null) {
            playerDataSource.invoke();
        }
        // Nulling the field means a second cancel finds no callback and invokes nothing.
        this.request.callback = null;
    }
}
