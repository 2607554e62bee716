package unnamed;

import android.util.Log;

import kotlin.Unit;

/**
 * A request's error callback that no screen state hangs on (made with its kind only): the
 * watchlist's bookmarks load (0), the favourite-team (1), categories (2), team profile (15) and
 * trending (18) requests, and the other
 * kinds their handlers pass a message to, log the message ("No Network Connection", "Network
 * Error", "Parse Error: ...", or the server's) and go on. Kinds whose callers tell nothing more (3, 5, 16, 17) do nothing.
 */
public final class SwitchFunction implements ValueTransform {
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        switch (this.kind) {
            case 6:
                // The multiview screen's repository provider (MultiviewTaskSupplier): its live TV loader, which is also
                // the picker's store.
                LiveTvStore store = new LiveTvStore((android.app.Activity) message);
                return new kotlin.Pair(store, store);
            case 3:
            case 5:
            case 16:
            case 17:
                break;
            default:
                Log.e("SwitchFunction", "request failed (" + this.kind + "): " + message);
                break;
        }
        return Unit.INSTANCE;
    }
}
