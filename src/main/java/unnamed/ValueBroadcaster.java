/*
 * Base for a value source whose subclasses implement fetch, onActive and onInactive. setValue is
 * the shared update path: it swaps the value under lock and hands the change to the executor.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds a value shared with a set of listeners; a changed value is dispatched
 * to a snapshot of the listeners on the supplied executor.
 */
public abstract class ValueBroadcaster {
    public final java.lang.Object lock;
    public final java.util.LinkedHashSet listeners;
    public java.lang.Object value;
    public final ApiCallback2 executor;
    public final android.content.Context appContext;

    public ValueBroadcaster(@org.jetbrains.annotations.NotNull
                               android.content.Context context, @org.jetbrains.annotations.NotNull
                               ApiCallback2 executor) {
        this.executor = executor;
        // Only the application context is kept. getClass() throws if the context returns null.
        final android.content.Context unwrapped = context.getApplicationContext();
        unwrapped.getClass();
        appContext = unwrapped;
        lock = new java.lang.Object();
        listeners = new java.util.LinkedHashSet();
    }

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetch();

    public final void setValue(@org.jetbrains.annotations.Nullable()
                         java.lang.Object newValue) {
        synchronized (lock) {
            // An equal value returns without dispatch. A null current value always dispatches,
            // even when the new value is also null.
            if (value != null && value.equals(newValue)) {
                return;
            }
            value = newValue;
            // The listener snapshot is taken under the lock, so listeners added or removed later
            // do not affect this dispatch.
            final List set = CollectionsKt.toList(listeners);
            // callbackHandler must be an Executor, or this cast throws ClassCastException.
            java.util.concurrent.Executor threadExecutor = (java.util.concurrent.Executor) executor.callbackHandler;
            final DispatchRunnable3 runnable = new DispatchRunnable3(set, this, (byte) 19);
            // execute is called while the lock is held. An executor that runs tasks on the calling
            // thread would therefore run the listeners under the lock.
            threadExecutor.execute(runnable);
        }
    }

    public abstract void onActive();

    public abstract void onInactive();
}
