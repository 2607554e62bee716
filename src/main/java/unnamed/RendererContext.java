/*
 * Holds a context together with renderer settings. It starts with policy oj2.g and an in0 store
 * built from the context and false; the other fields keep their defaults until set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class RendererContext {
    public in0 store;
    public final Context context;
    public byte mode;
    public boolean enabled;
    public boolean connected;
    public Handler handler;
    public short retryCount;
    public oj2 policy;
    public AppContext listener;

    public RendererContext(Context context) {
        this.context = context;
        oj2 policy = oj2.g;
        this.policy = policy;
        in0 store = new in0(context, false);
        this.store = store;
    }
}
