package unnamed;

/**
 * Told of a new state (the volume/network value VolumeOverlayController hands out through
 * WeakListenerHolder), on the holder's executor.
 */
public interface StateListener {
    void onStateChanged(int state);
}
