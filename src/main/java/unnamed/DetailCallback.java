package unnamed;

import android.app.Activity;
import kotlin.Unit;

/**
 * A request's error callback bound to the screen that made it (kind 0: a category unlock whose
 * preference sync failed): the message it is given is shown on that activity as the app's message
 * toast (DispatchRunnable3 kind 12). It is called on the UI thread.
 */
public final class DetailCallback implements ValueTransform {
    public final Activity activity;
    public final byte kind;

    public DetailCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        new DispatchRunnable3(this.activity, (String) message, (byte) 12).run();
        return Unit.INSTANCE;
    }
}
