/*
 * Holds a volatile Handler field, a lock object and a pool of four worker threads. Its static
 * createHandler builds a Handler for a Looper. From API level 28 it uses ApiCompat.createAsync.
 * Earlier levels reflectively call the Handler(Looper, Callback, boolean) constructor with true.
 * If that lookup or call fails, it returns a plain Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends WorkUtils {
    public volatile Handler handler;
    public final Object lock2;
    public final ExecutorService executor;

    public HandlerExecutor() {
        this.lock2 = new Object();
        
        // A fixed pool never runs more than four tasks at once; further submissions wait in the
        // pool's queue.
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }
    
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ApiCompat.createAsync(looper);
        } else {
            // Older releases only offer the async constructor through reflection.
            try {
                // If this constructor cannot be found, accessed or invoked, the catch blocks fall
                // through to the plain Handler below.
                return (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                        .newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
                // Fall back to a plain handler.
            } catch (InvocationTargetException e) {
                // Fall back to a plain handler.
            }
            return new Handler(looper);
        }
    }
}
