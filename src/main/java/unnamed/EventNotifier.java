/*
 * Forwards player events to registered listeners. For each listener record, it passes a runnable
 * built for that event to the record's handler through Util.postOrRun. That runs the runnable at
 * once when the handler's looper is the current thread and posts it otherwise. Each runnable gets
 * this notifier, so it can read tag and trackSelector.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventNotifier {
    public final CopyOnWriteArrayList listeners;
    public final int tag;
    public final MediaPeriodId trackSelector;

    public EventNotifier(CopyOnWriteArrayList listeners, int tag, MediaPeriodId trackSelector) {
        this.listeners = listeners;
        this.tag = tag;
        this.trackSelector = trackSelector;
    }

    public final void notifyTrackChanged(ProtocolCodec selector) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch do not affect this pass and cannot cause ConcurrentModificationException.
        for (ListenerRecord holder : (CopyOnWriteArrayList<ListenerRecord>) this.listeners) {
            ListenerCallback listener = holder.listener;
            androidx.media3.common.util.Util.postOrRun(holder.executor, new PrefetchTask(this, listener, selector, (byte) 8));
        }
    }

    public final void notifyRendered() {
        for (ListenerRecord holder : (CopyOnWriteArrayList<ListenerRecord>) this.listeners) {
            ListenerCallback m = holder.listener;
            androidx.media3.common.util.Util.postOrRun(holder.executor, new EventRunnable(this, m, (byte) 1));
        }
    }

    /**
     * The volume value is captured in each runnable, so a listener reached by a later post still
     * sees the value passed here.
     */
    public final void notifyVolumeChanged(int volume) {
        for (ListenerRecord holder : (CopyOnWriteArrayList<ListenerRecord>) this.listeners) {
            ListenerCallback m = holder.listener;
            androidx.media3.common.util.Util.postOrRun(holder.executor, new VolumeRunnable(this, m, volume, (byte) 1));
        }
    }

    public final void notifyError(Exception playerError) {
        for (ListenerRecord holder : (CopyOnWriteArrayList<ListenerRecord>) this.listeners) {
            ListenerCallback listener = holder.listener;
            androidx.media3.common.util.Util.postOrRun(holder.executor, new PrefetchTask(this, listener, playerError, (byte) 7));
        }
    }

    public final void notifyStopped() {
        for (ListenerRecord holder : (CopyOnWriteArrayList<ListenerRecord>) this.listeners) {
            ListenerCallback m = holder.listener;
            androidx.media3.common.util.Util.postOrRun(holder.executor, new EventRunnable(this, m, (byte) 0));
        }
    }
}
