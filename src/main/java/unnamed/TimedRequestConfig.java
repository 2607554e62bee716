/*
 * Stores the parts passed in at construction: the application context rather than the one given, a
 * FrameReleaseHelper callback, a 15000 ms timeout, a new SpeedSmoother, and Clock.DEFAULT. enabled
 * and retryEnabled start false, and listener starts null.
 */
package unnamed;

import android.content.Context;

public final class TimedRequestConfig {
    public final Context appContext;
    public final FrameReleaseHelper callback;
    public long timeoutMs;
    public final SpeedSmoother requestQueue;
    public boolean enabled;
    public Clock policy;
    public EffectGraphInitializer listener;
    public boolean retryEnabled;

    public TimedRequestConfig(Context context, FrameReleaseHelper callback2) {
        appContext = context.getApplicationContext();
        callback = callback2;
        timeoutMs = 15000;
        requestQueue = new SpeedSmoother();
        policy = Clock.DEFAULT;
    }
}
