/*
 * Collects listeners in an insertion-ordered set guarded by a private lock. It also formats log
 * arguments and posts them to the main thread inside a mode-9 DispatchRunnable5.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class EventDispatcher implements PlayerInstance {
    public final Handler handler;
    public final Object lock;
    public final YouTubePlayerView3 owner;
    public final LinkedHashSet pending;

    public EventDispatcher(YouTubePlayerView3 ownerView, PlayerCallbackHandler callbackHandler) {
        this.owner = ownerView;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.handler = mainHandler;
        this.lock = new Object();
        this.pending = new LinkedHashSet();
    }

    public final boolean enqueue(PlayerListener listener) {
        boolean queued;
        // add returns false for a listener already in the set, so a duplicate is reported to the
        // caller and not stored twice.
        synchronized (this.lock) {
            queued = this.pending.add(listener);
        }
        return queued;
    }

    public final void logMessage(YouTubePlayerView3 youTubePlayerView3, String str, Object... objArr) {
        ArrayList loggableArgs = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            if (obj instanceof String) {
                // Strings are wrapped in single quotes, so abc becomes 'abc'. Other values go
                // through toString, so a null argument throws here.
                obj = "'" + obj + "'";
            }
            loggableArgs.add(obj.toString());
        }
        // The formatted list is handed over in a posted runnable, so it runs on the main looper
        // after this method has returned.
        this.handler.post(new DispatchRunnable5(youTubePlayerView3, str, loggableArgs, (byte) 9));
    }
}
