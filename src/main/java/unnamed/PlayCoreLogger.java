package unnamed;

import android.os.Process;
import android.util.Log;

import java.util.Locale;

/** Log lines of the review client under the "PlayCore" tag, each prefixed with uid, pid and the logger's name. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String name) {
        this.tag = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + name;
    }

    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return tag + " : " + message;
    }

    public void logInfo(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
