/*
 * Carries one seek position for two callbacks. accept seeks the given MediaPlayer there.
 * onReleased tells the session's playback callback about that position.
 */
package unnamed;

public final class SeekTask implements Consumer2, Consumer {
    public final long position;

    public SeekTask(long position) {
        this.position = position;
    }

    @Override
    public void accept(Object obj) {
        long position = this.position;
        ((MediaPlayer) obj).seekTo(position);
    }

    @Override
    public void onReleased(Object obj) {
        ServiceBinding serviceBinding = (ServiceBinding) obj;
        MediaPlayer2 mediaPlayer2 = serviceBinding.session;
        // Reports only when this binding is still the session's current one. A binding that has
        // since been replaced, or a session with no callback, reports nothing.
        if (serviceBinding == mediaPlayer2.currentBinding) {
            PlaybackCallback playbackCallback = mediaPlayer2.playbackCallback;
            if (playbackCallback != null) {
                playbackCallback.onSeek(position);
            }
        }
    }
}
