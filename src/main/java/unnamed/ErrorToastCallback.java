package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

/**
 * An error callback that shows the error message as the app's toast, posted to the main thread
 * (kind 3: saving the category preferences).
 */
public final class ErrorToastCallback implements ValueTransform {
    public final Activity activity;
    public final byte kind;

    public ErrorToastCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, (String) message, (byte) 12));
        return Unit.INSTANCE;
    }
}
