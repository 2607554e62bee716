package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands one request outcome to its callback on the UI thread (PlaybackUtils.runOnUiThread). The
 * kind tells the outcome: a parsed result is passed as is, a parse failure as "Parse Error: " plus
 * its message, a transport failure (IOException) as its message or "Network Error". Kinds 0-11 go
 * in threes (transport, result, parse); 12 is a result; from 13 the threes start again.
 */
public final class ErrorCallbackTask implements Function0 {
    public final Function1 callback;
    public final Object payload;
    public final byte kind;

    public ErrorCallbackTask(Function1 callback, Object payload, byte kind) {
        this.callback = callback;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int step = this.kind < 12 ? this.kind % 3 : this.kind == 12 ? 1 : (this.kind - 13) % 3;
        TrendingDispatch.deliver(this.callback, this.payload, step);
        return Unit.INSTANCE;
    }
}
