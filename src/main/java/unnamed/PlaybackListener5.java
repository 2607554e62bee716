/*
 * Playback listener whose four callbacks all default to no-ops, so implementers override only what
 * they need; EMPTY is a shared instance.
 */
package unnamed;

public interface PlaybackListener5 {
    public static final DefaultPlaybackListener EMPTY = new DefaultPlaybackListener();

    default void onEvent(PlaybackSettings3 playbackEvent) {
    }

    default void onRelease() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
