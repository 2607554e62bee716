/*
 * Player listener that passes every callback straight to delegate, on the calling thread, and
 * keeps no state of its own. Two calls differ: onEvents replaces the reporting player with
 * wrapper, and the legacy onLoadingChanged is delivered as onIsLoadingChanged.
 */
package unnamed;

import java.util.List;

public final class ForwardingPlayerListener implements PlayerEventListener {
   /**
    * Player given to the delegate in onEvents in place of the player that raised the events.
    */
   public final WrappedPlayer wrapper;
   /**
    * Receives every forwarded callback; this class never calls the delegate's onLoadingChanged.
    */
   public final PlayerEventListener delegate;

   /**
    * Both references are stored as given; neither is checked for null.
    */
   public ForwardingPlayerListener(WrappedPlayer wrapper, PlayerEventListener delegate) {
      this.wrapper = wrapper;
      this.delegate = delegate;
   }

   @Override
   public final void onAudioSessionIdChanged(int sessionId) {
      this.delegate.onAudioSessionIdChanged(sessionId);
   }

   @Override
   public final void onCueList(List cues) {
      this.delegate.onCueList(cues);
   }

   @Override
   public final void onCues2(PlaybackSettings3 cues) {
      this.delegate.onCues2(cues);
   }

   @Override
   public final void onCuesCleared() {
      this.delegate.onCuesCleared();
   }

   @Override
   public final void onDeviceVolumeChanged(int volume, boolean muted) {
      this.delegate.onDeviceVolumeChanged(volume, muted);
   }

   @Override
   public final void onEvents(Player player, KeyWrapper events) {
      // The incoming player argument is ignored, so a delegate that queries the player it is given
      // reaches the wrapper instead.
      this.delegate.onEvents(this.wrapper, events);
   }

   @Override
   public final void onIsLoadingChanged(boolean isLoading) {
      this.delegate.onIsLoadingChanged(isLoading);
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
      this.delegate.onIsPlayingChanged(isPlaying);
   }

   @Override
   public final void onLoadingChanged(boolean isLoading) {
      // Mapped to onIsLoadingChanged, so the delegate handles both loading callbacks in one
      // method.
      this.delegate.onIsLoadingChanged(isLoading);
   }

   @Override
   public final void onMediaItemTransition(Timeline timeline, int reason) {
      this.delegate.onMediaItemTransition(timeline, reason);
   }

   @Override
   public final void onMediaMetadataChanged(MediaMetadata2 metadata) {
      this.delegate.onMediaMetadataChanged(metadata);
   }

   @Override
   public final void onMetadata(xs2 metadata) {
      this.delegate.onMetadata(metadata);
   }

   @Override
   public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
      // Arguments keep the order of this interface: reason first, then playWhenReady.
      this.delegate.onPlayWhenReadyChanged(reason, playWhenReady);
   }

   @Override
   public final void onPlaybackParametersChanged(ba3 parameters) {
      this.delegate.onPlaybackParametersChanged(parameters);
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      this.delegate.onPlaybackStateChanged(state);
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int reason) {
      this.delegate.onPlaybackSuppressionReasonChanged(reason);
   }

   @Override
   public final void onPlayerError(cb3 error) {
      this.delegate.onPlayerError(error);
   }

   @Override
   public final void onPlayerErrorChanged(PlayerError error) {
      this.delegate.onPlayerErrorChanged(error);
   }

   @Override
   public final void onPlayerErrorReset(PlayerError error) {
      this.delegate.onPlayerErrorReset(error);
   }

   @Override
   public final void onPlayerStateChanged(int state) {
      this.delegate.onPlayerStateChanged(state);
   }

   @Override
   public final void onPlaylistMetadataChanged(MediaMetadata2 metadata) {
      this.delegate.onPlaylistMetadataChanged(metadata);
   }

   @Override
   public final void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
      this.delegate.onPositionDiscontinuity(reason, oldPosition, newPosition);
   }

   @Override
   public final void onRenderedFirstFrame(Surface2 surface) {
      this.delegate.onRenderedFirstFrame(surface);
   }

   @Override
   public final void onRepeatModeChanged2(int repeatMode) {
      this.delegate.onRepeatModeChanged2(repeatMode);
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean enabled) {
      this.delegate.onShuffleModeEnabledChanged(enabled);
   }

   @Override
   public final void onSkipSilenceEnabledChanged(boolean enabled) {
      this.delegate.onSkipSilenceEnabledChanged(enabled);
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
      this.delegate.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final void onTimelineChanged(Timeline2 timeline) {
      this.delegate.onTimelineChanged(timeline);
   }

   @Override
   public final void onTrackSelectionParametersChanged(wr4 parameters) {
      this.delegate.onTrackSelectionParametersChanged(parameters);
   }

   @Override
   public final void onTracksChanged(int index, MediaItemInfo item) {
      this.delegate.onTracksChanged(index, item);
   }

   @Override
   public final void onVideoSizeChanged(v15 videoSize) {
      this.delegate.onVideoSizeChanged(videoSize);
   }

   @Override
   public final void onVolumeChanged(float volume) {
      this.delegate.onVolumeChanged(volume);
   }
}
