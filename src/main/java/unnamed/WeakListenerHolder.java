package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Bundles a volume overlay controller, an executor and a listener that is held only weakly. Once
 * the listener is collected, listenerRef.get() returns null, so users must check the result before
 * calling it.
 */
public final class WeakListenerHolder {
    public final VolumeOverlayController options;
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakListenerHolder(VolumeOverlayController volumeOverlayController, StateListener listener, Executor executor) {
        this.options = volumeOverlayController;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
