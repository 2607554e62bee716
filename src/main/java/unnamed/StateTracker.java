package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 16: the multiview screen's own record of its lifecycle stage. It follows the owner's
 * lifecycle events; the screen's onStop moves it to STOPPED itself before it stops the chrome and
 * tiles. MultiviewTaskSupplier kind 1 resumes the tiles at once only while it is RESUMED.
 */
public final class StateTracker implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final byte kind;
    public LifecycleStage stage = LifecycleStage.STOPPED;

    public StateTracker(LifecycleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        owner.getLifecycle().addObserver(this);
    }

    public final void moveTo(LifecycleStage stage) {
        this.stage = stage;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
            case ON_PAUSE:
                moveTo(LifecycleStage.STARTED);
                break;
            case ON_RESUME:
                moveTo(LifecycleStage.RESUMED);
                break;
            case ON_STOP:
                moveTo(LifecycleStage.STOPPED);
                break;
            default:
                break;
        }
    }
}
