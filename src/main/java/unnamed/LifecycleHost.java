/*
 * Gives access to the AndroidX Lifecycle of the object that implements it.
 */
package unnamed;

public interface LifecycleHost {
    androidx.lifecycle.Lifecycle getLifecycle();
}
