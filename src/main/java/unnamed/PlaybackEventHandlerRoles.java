/*
 * Two callback roles in one class, chosen by the byte fixed at construction. As a Consumer2,
 * accept casts its argument to the type its branch expects and forwards player events to that
 * player's PlaybackCallback. As a StreamExtractorFactory, createExtractors returns a one-element
 * extractor array whose extractor type depends on the same byte.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import android.os.SystemClock;

/**
 * PlaybackEventHandler's instance roles, which nothing in the app creates (an audio sink's event consumer on the
 * absent MediaPlayer2 and ServiceBinding's player, and an extractors factory of copied extractors); this file
 * stays out of the build. The platform helpers stay in PlaybackEventHandler. scrollState, fixed
 * at construction, picks which branch of accept and createExtractors runs.
 */
public final class PlaybackEventHandlerRoles implements StreamExtractorFactory, Consumer2 {
    /**
     * Values 25 to 28 select an accept branch and 0 or 1 an extractor. Any other value uses the
     * default branch of both switches.
     */
    public final byte scrollState;

    public PlaybackEventHandlerRoles(byte b) {
        this.scrollState = b;
    }

    @Override
    public void accept(Object obj) {
        // The default branch expects a PlayerReference; cases 25 to 28 expect a ServiceBinding.
        // Passing the wrong type throws a ClassCastException.
        switch (this.scrollState) {
            default:
                MediaPlayer2 completedPlayer = ((PlayerReference) obj).player;
                PlaybackCallback playbackCallback = completedPlayer.callback;
                if (playbackCallback != null) {
                    playbackCallback.onComplete();
                }
                break;
            // Reports progress only for the player's active binding and only while a callback is
            // set, so events from a binding that has been replaced are dropped.
            case 25:
                ServiceBinding serviceBinding = (ServiceBinding) obj;
                MediaPlayer2 player = serviceBinding.session;
                if (serviceBinding == player.activeBinding && player.callback != null) {
                    ControlsBinder controlsBinder = player.controls;
                    int frameSize = controlsBinder.frameSize;
                    // Starts at media3's unset time value and stays there when frameSize is -1.
                    long durationUs = -9223372036854775807L;
                    if (frameSize != -1) {
                        Clock clock = player.clock;
                        // Example: a 35280-byte buffer with 4-byte frames is 8820 frames; at 44100
                        // Hz that is 200000 us, reported as 200 ms.
                        long bufferFrames = ((BufferConfig) controlsBinder.config).bufferSize / frameSize;
                        clock.getClass();
                        durationUs = androidx.media3.common.util.Util.sampleCountToDurationUs(bufferFrames, ((TrackClock) clock).track.getSampleRate());
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long startElapsedMs = player.startElapsedMs;
                    PlaybackCallback progressCallback = player.callback;
                    long bufferSize = ((BufferConfig) player.controls.config).bufferSize;
                    // The arguments are the buffer size in bytes, the buffered duration in ms, and
                    // the ms elapsed since startElapsedMs.
                    progressCallback.onProgress(bufferSize, androidx.media3.common.util.Util.usToMs(durationUs), elapsedRealtime - startElapsedMs);
                }
                break;
            // Unlike the other ServiceBinding cases, this one does not check the active binding,
            // and the callback gets a new Builder.
            case 26:
                ServiceBinding loadedBinding = (ServiceBinding) obj;
                PlaybackCallback loadCallback = loadedBinding.session.callback;
                if (loadCallback != null) {
                    int i = loadedBinding.config.id;
                    loadCallback.onMediaLoaded(new Builder());
                }
                break;
            case 27:
                ServiceBinding bufferingBinding = (ServiceBinding) obj;
                MediaPlayer2 bufferingPlayer = bufferingBinding.session;
                if (bufferingBinding == bufferingPlayer.activeBinding) {
                    PlaybackCallback bufferingCallback = bufferingPlayer.callback;
                    // Buffering is reported only for the active binding, and only while the
                    // player's buffering flag is set.
                    if (bufferingCallback != null && bufferingPlayer.buffering) {
                        bufferingCallback.onBuffering();
                    }
                }
                break;
            case 28:
                ServiceBinding seekBinding = (ServiceBinding) obj;
                MediaPlayer2 seekPlayer = seekBinding.session;
                // Marks seekPending only when the active binding has a pending seek; nothing is
                // called back.
                if (seekBinding == seekPlayer.activeBinding && seekPlayer.pendingSeek) {
                    seekPlayer.seekPending = true;
                }
                break;
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Every call returns a new single-element array: 0 gives n1, 1 gives SecondaryExtractor,
        // and any other value gives ConfigurableExtractor with argument 0.
        switch (this.scrollState) {
            case 0:
                return new StreamExtractor[]{new n1()};
            case 1:
                return new StreamExtractor[]{new SecondaryExtractor()};
            default:
                return new StreamExtractor[]{new ConfigurableExtractor(0)};
        }
    }
}
