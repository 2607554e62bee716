package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

// This was ViewUpdateTask's type 1: media3's ListenerSet notify (each listener not released gets the event), which only
// the left-out EventListenerSet copy created. Left out; the app's posted UI updates stay in the built ViewUpdateTask.
public final class ViewUpdateTaskRoles implements Runnable {
    public final byte type;
    public final Object target;
    public final int value;
    public final Object payload;

    public ViewUpdateTaskRoles(Object target, int value, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.value;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.type) {
            case 1:
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // during this loop do not disturb it.
                for (ListenerEntry listenerEntry : (CopyOnWriteArraySet<ListenerEntry>) set) {
                    if (!listenerEntry.released) {
                        // Released entries are skipped entirely. A value of -1 skips only the
                        // invoker; the entry is still marked notified and passed to the consumer.
                        if (value != -1) {
                            listenerEntry.invoker.invoke(value);
                        }
                        listenerEntry.notified = true;
                        ((Consumer2) payload).accept(listenerEntry.listener);
                    }
                }
                return;
            default:
        }
    }
}
