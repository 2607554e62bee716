/*
 * Consumer that forwards one value of a PlaybackSnapshot to a PlayerEventListener, with kind
 * picking both the value and the callback. The listener arrives as accept's Object argument and is
 * cast, so any other type throws ClassCastException.
 */
package unnamed;

public final class FieldValueWriter implements Consumer2 {
    public final byte kind;

    public final PlaybackSnapshot snapshot;

    public FieldValueWriter(PlaybackSnapshot playbackSnapshot, byte b) {
        this.kind = b;
        this.snapshot = playbackSnapshot;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        PlaybackSnapshot snapshot = this.snapshot;
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        switch (b) {
            case 0:
                // Kind 0 sends the same isLoading value through two callbacks, the skip-silence
                // one first.
                playerEventListener.onSkipSilenceEnabledChanged(snapshot.isLoading);
                playerEventListener.onLoadingChanged(snapshot.isLoading);
                return;
            case 1:
                int i2 = snapshot.playbackState;
                boolean z = snapshot.playWhenReady;
                // Kind 1 sends state and playWhenReady together, and kind 2 sends the state alone.
                playerEventListener.onPlayWhenReadyChanged(i2, z);
                return;
            case 2:
                int i3 = snapshot.playbackState;
                playerEventListener.onRepeatModeChanged2(i3);
                return;
            case 3:
                boolean z2 = snapshot.playWhenReady;
                playerEventListener.onDeviceVolumeChanged(snapshot.playWhenReadyReason, z2);
                return;
            case 4:
                playerEventListener.onPlaybackSuppressionReasonChanged(snapshot.suppressionReason);
                return;
            case 5:
                // Unlike the other kinds, this calls a method on the snapshot instead of reading a
                // stored field.
                playerEventListener.onIsLoadingChanged(snapshot.isPlaying());
                return;
            case 6:
                playerEventListener.onPlaybackParametersChanged(snapshot.playbackParameters);
                return;
            case 7:
                playerEventListener.onPlayerErrorChanged(snapshot.error);
                return;
            case 8:
                playerEventListener.onPlayerErrorReset(snapshot.error);
                return;
            default:
                // Covers kind 9 and above; trackSelection.info must be a Timeline2 or the cast
                // throws.
                playerEventListener.onTimelineChanged((Timeline2) snapshot.trackSelection.info);
                return;
        }
    }
}
