package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The error callback of a login-screen call made behind a loading overlay (the playlist update):
 * the overlay goes away and the message is handed to the screen's message callback.
 */
public final class LoaderErrorCallback implements ValueTransform {
    public final View loader;
    public final Function1 messageCallback;
    public final Activity activity;
    public final byte kind;

    public LoaderErrorCallback(View loader, Function1 messageCallback, Activity activity, byte kind) {
        this.loader = loader;
        this.messageCallback = messageCallback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        this.loader.setVisibility(View.GONE);
        this.messageCallback.invoke(message);
        return UnitObject.INSTANCE;
    }
}
