package unnamed;

import okhttp3.Call;

/** The account request's call, filled after enqueue, so its handlers can tell their own call. */
public final class CallHolder {
    public Call call;
}
