/*
 * Ties a back-press entry (registry) into BackPressHandler while a lifecycle is started. On
 * ON_START the entry is appended to the handler's callbacks and given a subscription, and ON_STOP
 * cancels that subscription. ON_DESTROY, or an explicit cancel(), detaches the observer and the
 * entry and drops the subscription.
 */
package unnamed;

import androidx.activity.Cancellable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements EventHandler3, Cancellable
{
    public CancelableRequest currentSubscription;
    public final BackPressHandler owner;
    public final Lifecycle lifecycleOwner;
    public final ObservableToggle registry;
    
    /**
     * Fields are set before addObserver because a lifecycle already past its initial state replays
     * events to a new observer at once, which can reach handle during construction.
     */
    public LifecycleBinding(final BackPressHandler owner, final Lifecycle lifecycleOwner, final ObservableToggle registry) {
        registry.getClass();
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
        lifecycleOwner.addObserver(this);
    }
    
    @Override
    public final void cancel() {
        this.lifecycleOwner.removeObserver(this);
        final ObservableToggle registry = this.registry;
        registry.getClass();
        registry.listeners.remove(this);
        final CancelableRequest currentSubscription = this.currentSubscription;
        if (currentSubscription != null) {
            currentSubscription.cancel();
        }
        // Cleared here so a later ON_STOP finds nothing to cancel.
        this.currentSubscription = null;
    }
    
    @Override
    public final void handle(final LifecycleOwner lifecycleOwner, final Lifecycle.Event eventHandler) {
        if (eventHandler == Lifecycle.Event.ON_START) {
            final ObservableToggle registry = this.registry;
            registry.getClass();
            final BackPressHandler bindCallback = this.owner;
            bindCallback.callbacks.addLast(registry);
            final CancelableRequest subscription = new CancelableRequest(bindCallback, registry);
            registry.listeners.add(subscription);
            bindCallback.updateEnabledCallbacks();
            // registry.callback is set to a reference to the handler's updateEnabledCallbacks.
            registry.callback = new DispatchTask3(0, bindCallback, BackPressHandler.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte)9);
            this.currentSubscription = subscription;
        }
        else if (eventHandler == Lifecycle.Event.ON_STOP) {
            final CancelableRequest currentSubscription = this.currentSubscription;
            if (currentSubscription != null) {
                currentSubscription.cancel();
                // The field stays set on stop; only cancel() clears it, and the next ON_START
                // replaces it.
                return;
            }
        }
        else if (eventHandler == Lifecycle.Event.ON_DESTROY) {
            this.cancel();
        }
    }
}
