/*
 * A callback interface for player events in which every method has an empty default body, so an
 * implementation overrides only the events it cares about. Adding a method with a default body
 * does not break existing implementations. The events cover playback state, play-when-ready and
 * suppression changes, errors, timeline and media-item transitions, position jumps, tracks and
 * track-selection parameters, cues, metadata, volume and device volume, repeat, shuffle and
 * skip-silence modes, video and surface sizes, and the first rendered frame.
 */
package unnamed;

import androidx.media3.common.Metadata;
import java.util.List;

public interface PlayerEventListener {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onCueList(List cues) {
    }

    default void onCues2(PlaybackSettings3 cues) {
    }

    default void onCuesCleared() {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Receives the player together with a batch of events, unlike the single-event callbacks.
     */
    default void onEvents(Player player, KeyWrapper events) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onMediaItemTransition(Timeline timeline, int reason) {
    }

    default void onMediaMetadataChanged(MediaMetadata2 mediaMetadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    /**
     * The reason comes before the new playWhenReady value.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerErrorChanged(PlayerError error) {
    }

    default void onPlayerErrorReset(PlayerError error) {
    }

    default void onPlayerStateChanged(int playWhenReady) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata2 playlistMetadata) {
    }

    /**
     * Both the old and the new positions are given, with a reason code for the jump.
     */
    default void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
    }

    default void onRenderedFirstFrame(Surface2 surface) {
    }

    default void onRepeatModeChanged2(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTimelineChanged(Timeline2 timeline) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onTracksChanged(int reason, MediaItemInfo tracks) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVolumeChanged(float volume) {
    }
}
