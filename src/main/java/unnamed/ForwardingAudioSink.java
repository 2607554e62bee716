/*
 * Forwards audio sink calls to a CacheDataSource, with two exceptions: the clock is written
 * straight into the delegate's field, and format support is asked of the delegate only for raw
 * PCM. The delegate is the only state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingAudioSink implements AudioSink {
    /**
     * Every call goes to this one object, so its state is what the calls change.
     */
    public final CacheDataSource delegate;

    public ForwardingAudioSink(CacheDataSource cacheDataSource) {
        this.delegate = cacheDataSource;
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final boolean hasPendingData() {
        return this.delegate.hasPendingData();
    }

    @Override
    public final ImmutableConfig configure(AudioFormat audioFormat) throws AudioException {
        return this.delegate.configure(audioFormat);
    }

    @Override
    public final void setListener(AudioListener listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public final void setClock(Clock clock) {
        // A direct field write, so no method on the delegate runs when the clock changes.
        this.delegate.clock = clock;
    }

    @Override
    public final AudioSupport getFormatSupport(AudioFormat audioFormat) {
        // Only raw PCM is passed to the delegate; anything else gets the default support.
        return Intrinsics.areEqual(audioFormat.mediaFormat.mimeType, "audio/raw") ? this.delegate.getFormatSupport(audioFormat) : AudioSupport.DEFAULT;
    }

    @Override
    public final BufferOutput getCurrentPosition(ImmutableConfig config) {
        return this.delegate.getCurrentPosition(config);
    }
}
