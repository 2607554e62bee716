/*
 * Callback pair notified when a PlaybackSpec element is added or removed.
 */
package unnamed;

public interface Listener3 {

    void onAdded(PlaybackSpec element);

    void onRemoved(PlaybackSpec element);
}
