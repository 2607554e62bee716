package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback (API 33 and up) that runs the given action when back is invoked;
 * BackCallbackHelper makes it (kind 1, the only kind its callers make).
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final PlayerDataSource action;
    public final byte kind;

    public BackInvokedCallbackAdapter(PlayerDataSource action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        action.invoke();
    }
}
