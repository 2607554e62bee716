/*
 * Wraps one Handler bound to the main looper and posts delayed work on it. The constructor picks a
 * plain handler or an asynchronous one by mode, and falls back to a plain handler if the
 * reflective path fails. schedule wraps a PlayerDataSource in a runnable, posts it after a delay,
 * and returns a ReportListener that holds this object and that runnable.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class MainHandler {
    public final Handler handler;

    /**
     * Mode 1 builds a plain Handler. Any other mode asks for an asynchronous handler: through
     * Handler.createAsync on API 28 and above, otherwise through the Handler(Looper,
     * Callback, boolean) constructor via reflection, with true as the third argument.
     */
    public MainHandler(byte mode) {
        switch (mode) {
            case 1: {
                Handler handler = new Handler(Looper.getMainLooper());
                this.handler = handler;
                return;
            }
            default: {
                Looper mainLooper = Looper.getMainLooper();
                Handler declaredConstructor;
                if (Build.VERSION.SDK_INT >= 28) {
                    declaredConstructor = Handler.createAsync(mainLooper);
                } else {
                    try {
                        Class cls = Boolean.TYPE;
                        // Boolean.TYPE is the primitive boolean class, so the lookup matches a
                        // boolean parameter and not a Boolean one.
                        declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, cls).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        declaredConstructor = new Handler(mainLooper);
                    } catch (InstantiationException e2) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2);
                        declaredConstructor = new Handler(mainLooper);
                    } catch (NoSuchMethodException e3) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e3);
                        declaredConstructor = new Handler(mainLooper);
                    } catch (InvocationTargetException e4) {
                        // An exception thrown inside the constructor is unwrapped. A
                        // RuntimeException or Error is rethrown as it is, and any other cause,
                        // including null, is wrapped in a new RuntimeException.
                        Throwable cause = e4.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.handler = declaredConstructor;
                return;
            }
        }
    }

    /**
     * The delay j is in milliseconds, as Handler.postDelayed expects. The same runnable that was
     * posted is handed to the returned ReportListener.
     */
    public ReportListener schedule(long j, PlayerDataSource playerDataSource) {
        CallbackRunnable callbackRunnable = new CallbackRunnable(playerDataSource, (byte) 0);
        this.handler.postDelayed(callbackRunnable, j);
        return new ReportListener(this, callbackRunnable, (byte) 9);
    }
}
