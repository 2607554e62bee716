package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the error callback that there is no network, as every request helper does before it builds
 * a request. The variant only records which helper (fetch, post, put, patch, delete) made it.
 */
public final class ErrorCallback2 implements PlayerDataSource {
    public final Function1 listener;
    public final byte variant;

    public ErrorCallback2(Function1 listener, byte variant) {
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.listener.invoke("No Network Connection");
        return Unit.INSTANCE;
    }
}
