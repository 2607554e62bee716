package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DiskCacheWriter's main-thread delivery for the bookmark (kinds 3-8) and sports category (9-11)
 * requests, run through PlaybackUtils.runOnUiThread. By kind mod 3: 0 is a failed call (the
 * IOException's message, or "Network Error" without one), 1 the parsed result, 2 a reply that did
 * not parse ("Parse Error: " and the exception's message). The callback gets that one value.
 */
public final class ResultDispatch implements PlayerDataSource {
    public final Object callback;
    public final Object value;
    public final int kind;

    public ResultDispatch(Object callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object delivered;
        switch (kind % 3) {
            case 0:
                String message = ((IOException) value).getMessage();
                delivered = message != null ? message : "Network Error";
                break;
            case 2:
                delivered = "Parse Error: " + ((Exception) value).getMessage();
                break;
            default:
                delivered = value;
                break;
        }
        ((Function1) callback).invoke(delivered);
        return Unit.INSTANCE;
    }
}
