package unnamed;

import android.app.Activity;

import app.fenvarex.player.FenvarexToast;

/** Kind 12: shows the app's toast with the message on the activity (posted to the main looper). */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final byte kind;

    public ToastRunnable(Activity activity, String message, byte kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FenvarexToast.INSTANCE.show(activity, message);
    }
}
