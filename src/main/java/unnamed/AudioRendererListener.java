/*
 * Relays playback callbacks from an audio sink to an FfmpegAudioRenderer. Most callbacks read the
 * renderer's D object and take its handler field as an Android Handler. When that handler is
 * non-null they post a runnable carrying the event data, so listeners get the event later on the
 * handler's thread rather than inside the callback. onComplete, onPrepared and onStop act on the
 * renderer directly, and onSeek does both. When the handler is null the posted event is dropped
 * without error.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;

public final class AudioRendererListener implements PlaybackCallback {
    public final FfmpegAudioRenderer renderer;

    public AudioRendererListener(FfmpegAudioRenderer ffmpegAudioRenderer) {
        this.renderer = ffmpegAudioRenderer;
    }

    @Override // unnamed.PlaybackCallback
    public final void onComplete() {
        this.renderer.w();
    }

    @Override // unnamed.PlaybackCallback
    public final void onError(Exception exception) {
        // The error is logged before the handler check, so it is recorded even when no handler is
        // set and the listener notification is dropped.
        Logger4.logErrorWithThrowable("DecoderAudioRenderer", "Audio sink error", exception);
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            // EventRunnable serves the error, media-changed and media-loaded callbacks. Only the
            // trailing byte argument and the payload differ between those posts.
            handler.post(new EventRunnable(keyedCache, exception, (byte) 5));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onMediaChanged(Builder builder) {
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new EventRunnable(keyedCache, builder, (byte) 4));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onMediaLoaded(Builder builder) {
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new EventRunnable(keyedCache, builder, (byte) 2));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onPlayingChanged(boolean playing) {
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new ActionRunnableRoles(keyedCache, playing, (byte) 1));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onPrepared() {
        this.renderer.a0 = true;
    }

    @Override // unnamed.PlaybackCallback
    public final void onProgress(int progress, long positionMs, long durationMs) {
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new DeferredEventRunnable(keyedCache, progress, positionMs, durationMs, (byte) 0));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onSeek(long position) {
        FfmpegAudioRenderer ffmpegAudioRenderer = this.renderer;
        // b0 is set before the handler check, so it changes even when the seek event itself is not
        // posted.
        ffmpegAudioRenderer.b0 = true;
        KeyedCache keyedCache = ffmpegAudioRenderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new EventRunnable(keyedCache, position));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onStateChanged(int state) {
        KeyedCache keyedCache = this.renderer.D;
        Handler handler = (Handler) keyedCache.handler;
        if (handler != null) {
            handler.post(new FocusRunnable3(keyedCache, state, (byte) 2));
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onStop() {
        this.renderer.U = true;
    }
}
