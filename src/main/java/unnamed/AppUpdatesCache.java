/*
 * Stores and fetches the app-updates changelog. fetchChangelog sends an asynchronous GET and
 * passes the response to a ChangelogCallback. saveChangelog writes a JSON string to changelog.json
 * in the app's files directory and logs a warning rather than throwing when the write fails.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Type;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class AppUpdatesCache {
    public static final Type changelogType = new ChangelogTypeToken().getType();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void saveChangelog(Context context, String str) {
        Object result;
        try {
            // Any throwable from the write is caught and only logged under the AppUpdatesRepo tag,
            // so callers never see a failed save.
            FileUtils.writeText(new File(context.getFilesDir(), "changelog.json"), str);
            result = UnitObject.INSTANCE;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        Throwable exceptionOrNull = result instanceof FailureResult ? ((FailureResult) result).cause : null;
        if (exceptionOrNull != null) {
            Log.w("AppUpdatesRepo", "Cache persist failed: " + exceptionOrNull.getMessage());
        }
    }

    public static Call fetchChangelog(ValueTransform valueTransform, Context context) {
        // The callback gets the application context rather than the given one, so the pending
        // request does not keep the caller's context alive.
        Context applicationContext = context.getApplicationContext();
        OkHttpClient g = PlaybackUtils.getHttpClient();
        Request.Builder n = new Request.Builder();
        n.url("https://updates.example/changelog.json");
        n.method("GET", null);
        Request xw = n.build();
        // getClass throws NullPointerException if getHttpClient returned null, so no request is
        // built on a missing client.
        g.getClass();
        Call okHttpCall = g.newCall(xw);
        // enqueue returns at once; the returned Call lets the caller cancel the request.
        okHttpCall.enqueue(new ChangelogCallback(applicationContext, valueTransform));
        return okHttpCall;
    }
}
