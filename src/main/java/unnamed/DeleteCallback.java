package unnamed;

import java.io.IOException;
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
        int step = this.kind % 3;
        if (step == 2) {
            this.callback.invoke(this.payload);
        } else if (step == 0) {
            this.callback.invoke("Parse Error: " + ((Exception) this.payload).getMessage());
        } else {
            String message = ((IOException) this.payload).getMessage();
            this.callback.invoke(message != null ? message : "Network Error");
        }
        return Unit.INSTANCE;
    }
}
