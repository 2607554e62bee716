/*
 * Callback that receives a lifecycle owner along with a lifecycle event.
 */
package unnamed;

public interface EventHandler3 extends androidx.lifecycle.LifecycleObserver {
    void handle(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event handler);
}
