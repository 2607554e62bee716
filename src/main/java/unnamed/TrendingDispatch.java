package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delivers one HTTP outcome to its callback on the UI thread. The kinds come in threes, one three
 * per request: kind % 3 == 0 a transport failure (the IOException's message, else "Network
 * Error"), 1 the parsed body, 2 a body that failed to parse ("Parse Error: " and the message).
 */
public final class TrendingDispatch implements PlayerDataSource {
    public final Object receiver;
    public final Object payload;
    public final byte kind;

    public TrendingDispatch(Object receiver, Object payload, byte kind) {
        this.receiver = receiver;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        deliver((Function1) this.receiver, this.payload, this.kind % 3);
        return Unit.INSTANCE;
    }

    /** Step 0: a transport failure (its message, else "Network Error"); 1: the parsed body; 2: a parse failure. */
    static void deliver(Function1 callback, Object payload, int step) {
        switch (step) {
            case 0:
                String message = ((IOException) payload).getMessage();
                callback.invoke(message != null ? message : "Network Error");
                break;
            case 1:
                callback.invoke(payload);
                break;
            default:
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
        }
    }
}
