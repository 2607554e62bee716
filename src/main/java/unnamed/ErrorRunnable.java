package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

/**
 * Reports a message on the main thread. Kind 12 shows the message as a short toast on the given screen; kind 1
 * hands the error callback the "Invalid URL" text for a host and path that make no URL.
 */
public final class ErrorRunnable implements Runnable, Function0 {
    public final byte kind;
    public final Object target;
    public final String message;
    public final String path;

    public ErrorRunnable(Context context, String message, byte kind) {
        this.kind = kind;
        this.target = context;
        this.message = message;
        this.path = null;
    }

    public ErrorRunnable(ValueTransform onError, String host, String path, byte kind) {
        this.kind = kind;
        this.target = onError;
        this.message = host;
        this.path = path;
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            ((ValueTransform) this.target).invoke("Invalid URL: " + this.message + "/" + this.path);
        } else {
            Toast.makeText((Context) this.target, this.message, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
