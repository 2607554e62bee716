/*
 * Lifecycle callbacks with empty defaults, so implementers override only the events they need;
 * each call receives its LifecycleHost.
 */
package unnamed;

public interface PageLifecycleObserver extends androidx.lifecycle.LifecycleObserver {
    default void onCreate(LifecycleHost owner) {
    }

    default void onPause(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }
}
