package unnamed;

import android.media.metrics.LogSessionId;

// Holds a player's platform LogSessionId (API 31 and above), none until one is set.
public final class LogSessionIdHolder {
    public Object sessionId = LogSessionId.LOG_SESSION_ID_NONE;
}
