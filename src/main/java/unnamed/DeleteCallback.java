package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands one request outcome to its callback on the UI thread (PlaybackUtils.runOnUiThread). The
 * kinds go in threes: kind % 3 == 1 is a transport failure (the IOException's message, or
 * "Network Error"), 2 a parsed result (passed as is), 0 a parse failure ("Parse Error: " plus its
 * message).
 */
public final class DeleteCallback implements Function0 {
    public final Function1 callback;
    public final Object payload;
    public final byte kind;

    public DeleteCallback(Function1 callback, Object payload, byte kind) {
        this.callback = callback;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // This class's threes start one later than TrendingDispatch's: its kind % 3 == 1 is their step 0.
        TrendingDispatch.deliver(this.callback, this.payload, (this.kind % 3 + 2) % 3);
        return Unit.INSTANCE;
    }
}
