/*
 * Tagged holder for an Android media-metrics LogSessionId. On API 31 and above each instance gets
 * a LogSessionIdHolder; below that, sessionHolder is null.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSession {
    public static final MetricsSession PRELOAD;
    public final String tag;
    public final LogSessionIdHolder sessionHolder;

    public final synchronized LogSessionId getLogSessionId() {
        LogSessionIdHolder holder;
        holder = this.sessionHolder;
        // Throws NullPointerException when the holder is null, so below API 31 this call fails
        // instead of returning null.
        holder.getClass();
        return (LogSessionId) holder.sessionId;
    }

    static {
        new MetricsSession("");
        PRELOAD = new MetricsSession("preload");
    }

    public MetricsSession(String str) {
        this.tag = str;
        LogSessionIdHolder holder = null;
        // LogSessionId exists only from API 31, so older platforms get no holder.
        if (Build.VERSION.SDK_INT >= 31) {
            holder = new LogSessionIdHolder();
        }
        this.sessionHolder = holder;
    }
}
