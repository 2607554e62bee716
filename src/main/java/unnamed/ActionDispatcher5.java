package unnamed;

import android.util.Log;

import kotlin.Unit;

/**
 * A callback made with its kind only, so no screen state hangs on it. Most kinds are the error
 * callbacks of requests (profiles, trending, recently watched, sports interactions, favourite
 * team, suggested teams ...): they log the message they are given ("No Network Connection",
 * "Network Error", "Parse Error: ...", or the server's). The fire-and-forget successes (0, 24, 26),
 * the dialogs' onShown (6, 9), the fetch transform (15) and the history grids' item clicks (28, 29)
 * tell nothing more in their callers and do nothing. apply and showMessage are invoke under the
 * names some handlers call.
 */
public final class ActionDispatcher5 implements ValueTransform {
    public final byte kind;

    public ActionDispatcher5(byte kind) {
        this.kind = kind;
    }

    public final Object apply(Object message) {
        return invoke(message);
    }

    public final void showMessage(String message) {
        invoke(message);
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof String) {
            Log.e("ActionDispatcher5", "request failed (" + this.kind + "): " + value);
        }
        return Unit.INSTANCE;
    }
}
