package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Ties a back-press registry to a lifecycle: added on start, subscription cancelled on stop, fully
 * detached on destroy.
 */
public final class LifecycleBinding implements EventHandler3, Cancellable
{
    public CancelableRequest currentSubscription;
    public final BackPressHandler owner;
    public final Lifecycle lifecycleOwner;
    public final ObservableToggle registry;
    
    public LifecycleBinding(final BackPressHandler owner, final Lifecycle lifecycleOwner, final ObservableToggle registry) {
        registry.getClass();
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
        // Registers itself during construction, so lifecycle events can arrive before the caller
        // holds the reference.
        lifecycleOwner.addObserver(this);
    }
    
    @Override
    public final void cancel() {
        this.lifecycleOwner.removeObserver(this);
        final ObservableToggle registry = this.registry;
        registry.getClass();
        registry.cancellables.remove(this);
        final CancelableRequest currentSubscription = this.currentSubscription;
        if (currentSubscription != null) {
            currentSubscription.cancel();
        }
        this.currentSubscription = null;
    }
    
    @Override
    public final void handle(final LifecycleOwner lifecycleOwner, final EventHandler eventHandler) {
        if (eventHandler == EventHandler.ON_START) {
            final ObservableToggle registry = this.registry;
            registry.getClass();
            final BackPressHandler bindCallback = this.owner;
            // Appended last among the owner's callbacks.
            bindCallback.callbacks.addLast(registry);
            final CancelableRequest subscription = new CancelableRequest(bindCallback, registry);
            registry.cancellables.add(subscription);
            bindCallback.updateEnabledCallbacks2();
            // The registry's callback is set to re-run updateEnabledCallbacks on the owner.
            registry.callback = new DispatchTask3(0, bindCallback, BackPressHandler.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte)9);
            this.currentSubscription = subscription;
        }
        else if (eventHandler == EventHandler.ON_STOP) {
            // On stop the subscription is cancelled but kept in the field. The next start replaces
            // it.
            final CancelableRequest currentSubscription = this.currentSubscription;
            if (currentSubscription != null) {
                currentSubscription.cancel();
                return;
            }
        }
        else if (eventHandler == EventHandler.ON_DESTROY) {
            this.cancel();
        }
    }
}
