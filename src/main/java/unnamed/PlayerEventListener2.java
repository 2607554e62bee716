/*
 * Listener for player events in which every method has an empty default body. An implementation
 * overrides only the events it cares about, and the rest are ignored. Most callbacks take a Host2
 * as their first argument. Without @Override, a mistyped signature compiles as a new method and
 * the event never reaches it.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

public interface PlayerEventListener2 {
    default void onPlayerReady(Host2 host) {}

    default void onManifestLoaded(Host2 host, Object obj) {}

    default void onError(Exception exc) {}

    default void onLoadStarted(Host2 host, Format chronology) {}

    default void onVideoSizeChanged(Host2 host, int i, int width) {}

    /**
     * Here the int comes before the Host2, making this the only callback that does not take Host2
     * first.
     */
    default void onPositionDiscontinuity(int i, Host2 host, PlayerPosition oldPos,
                                         PlayerPosition newPos) {}

    default void notifyOtherClients(Host2 host, Response2 response) {}

    /**
     * This is a separate default from onLoadStarted, so overriding one does not route calls to the
     * other.
     */
    default void loadStartedWithTrace(Host2 host, Format chronology, LoadTrace trace) {}

    default void notifyReady(Host2 host, int size, long startTime) {
    }

    default void updatePlaybackDuration(PlaybackSettings3 startEvent) {
    }

    default void attachPlayer(Host2 host, Timeline2 timeline) {
    }

    default void onMetadata(gb3 player, KeyedCache newDetails) {
    }

    default void onDecoderInitialized(Host2 host, String logMessage, long timestamp) {
    }

    default void onPlaybackParametersChanged(PlayerError disableHwAccelerationError) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onDecoderInitializing(Host2 host, String logMessage) {
    }

    default void onDecoderReleased(Host2 host, String logMessage) {
    }

    default void onLoadingChanged(Host2 host, boolean z) {
    }

    default void onAudioSinkReleased(Host2 host, String audioSink) {
    }

    default void onLoadError(Response2 chunk,
                             IOException exception) {
    }

    default void onPlayerError(FrameInfo errorFrame) {
    }

    default void notifyPlayerReleased(Host2 host, Surface2 videoSize) {
    }

}
