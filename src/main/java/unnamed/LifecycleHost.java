package unnamed;

/**
 * Implemented by objects that expose a ComponentLifecycle that listeners can follow.
 */
public interface LifecycleHost {
    ComponentLifecycle getLifecycle();
}
