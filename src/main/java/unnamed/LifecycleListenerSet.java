/*
 * Keeps a set of LoadCallback2 listeners and relays lifecycle events to them. The constructor
 * registers this object as an observer of the lifecycle. Start sends onCompleted to every
 * listener, stop sends onStarted, and destroy sends onFailed and then unregisters. Each relay loop
 * goes over a snapshot of the set, so listeners may add or remove themselves during a callback.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleListenerSet
        implements LifecycleObserverSource, LifecycleEventSource {

    public final ObservableLifecycle lifecycle;
    public final HashSet listeners;

    public LifecycleListenerSet(ObservableLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LoadCallback2 loadCallback2) {
        HashSet hashSet = this.listeners;
        hashSet.add(loadCallback2);
        ObservableLifecycle lifecycle = this.lifecycle;
        LifecycleState state = lifecycle.currentState;
        // New listeners are told the current state at once. DESTROYED gives onFailed, STARTED or
        // later by enum order gives onCompleted, and any earlier state gives onStarted.
        if (state != LifecycleState.DESTROYED) {
            if (state.compareTo(LifecycleState.STARTED) >= 0) {
                loadCallback2.onCompleted();
                return;
            }
            loadCallback2.onStarted();
            return;
        }
        loadCallback2.onFailed();
    }

    @Override
    public final void removeListener(LoadCallback2 loadCallback2) {
        this.listeners.remove(loadCallback2);
    }

    @OnLifecycleCallback(EventHandler.ON_DESTROY)
    public void onDestroy(LifecycleHolder lifecycleOwner) {
        HashSet hashSet = this.listeners;
        Iterator iterator = com.bumptech.glide.util.Util.getSnapshot(hashSet).iterator();
        while (iterator.hasNext()) {
            ((LoadCallback2) iterator.next()).onFailed();
        }
        // After destroy no more events arrive; the listeners themselves stay in the set.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleCallback(EventHandler.ON_START)
    public void onStart(LifecycleHolder lifecycleOwner) {
        HashSet hashSet = this.listeners;
        Iterator iterator = com.bumptech.glide.util.Util.getSnapshot(hashSet).iterator();
        while (iterator.hasNext()) {
            ((LoadCallback2) iterator.next()).onCompleted();
        }
    }

    @OnLifecycleCallback(EventHandler.ON_STOP)
    public void onStop(LifecycleHolder lifecycleOwner) {
        HashSet hashSet = this.listeners;
        Iterator iterator = com.bumptech.glide.util.Util.getSnapshot(hashSet).iterator();
        while (iterator.hasNext()) {
            ((LoadCallback2) iterator.next()).onStarted();
        }
    }
}
