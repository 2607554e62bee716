package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * VolumeOverlayController's other roles, which nothing in the app creates: media3's
 * NetworkTypeObserver (the process-wide instance over a Context, its listener holders WeakListenerHolder and the
 * network type they are told of; only left-out copies and the Android 12 telephony callback FiveGStateListener
 * reach it) and a bare holder of a TimedValue. The app uses the served media3; nothing creates it (the setup it posts,
 * TaskRunnable3 kind 23, stands in the left-out TaskRunnable3Roles).
 */
public final class VolumeOverlayControllerRoles {
    public static VolumeOverlayControllerRoles instance;

    public final Object host;
    public Object listeners;
    public Object lock;
    public boolean volumeKnown;
    public int volume;

    /**
     * Synchronized, so concurrent first calls build only one process-wide instance.
     */
    public synchronized static VolumeOverlayControllerRoles getInstance(Context context) {
        if (VolumeOverlayControllerRoles.instance == null) {
            VolumeOverlayControllerRoles.instance = new VolumeOverlayControllerRoles(context);
        }
        return VolumeOverlayControllerRoles.instance;
    }

    public int getVolume() {
        synchronized (this.lock) {
            return this.volume;
        }
    }

    public void dispatchVolume(int volume) {
        CopyOnWriteArrayList listenerList = (CopyOnWriteArrayList) this.listeners;
        // Drop holders whose listener has been garbage collected
        for (WeakListenerHolder holder : (CopyOnWriteArrayList<WeakListenerHolder>) listenerList) {
            if (holder.listenerRef.get() == null) {
                listenerList.remove(holder);
            }
        }
        Iterator iterator;
        synchronized (this.lock) {
            // An equal value is skipped only once a volume is known, so the first dispatch always
            // notifies, even for 0.
            if (this.volumeKnown && this.volume == volume) {
                return;
            }
            this.volumeKnown = true;
            this.volume = volume;
            // The snapshot is taken under the lock, but listeners are run outside it on each
            // holder's executor.
            iterator = ((CopyOnWriteArrayList) this.listeners).iterator();
        }
        while (iterator.hasNext()) {
            WeakListenerHolder holder = (WeakListenerHolder) iterator.next();
            holder.executor.execute(new TaskRunner(holder, (byte) 18));
        }
    }

    public VolumeOverlayControllerRoles(Context context) {
        Executor executor = AdapterHost.getBackgroundExecutor();
        this.host = executor;
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.volume = 0;
        // Setup runs later on the executor. The constructor returns before it.
        executor.execute(new TaskRunnable3(this, context, (byte) 23));
    }

    public VolumeOverlayControllerRoles() {
        TimedValue timed = new TimedValue();
        timed.value = new long[24];
        timed.timestamp = Long.MIN_VALUE;
        this.host = timed;
    }
}
