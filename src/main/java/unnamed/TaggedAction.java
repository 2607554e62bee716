package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.ffmpeg.FfmpegAudioDecoder;

import app.fenvarex.player.ActiveMediaActivity;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Adapter that implements many callback interfaces at once. `kind` picks the behaviour where one
 * method serves several cases, and `target` holds the object the callback acts on. Each method
 * casts `target` to the type it expects, so calling a method that does not match the constructed
 * kind throws ClassCastException.
 */
public final class TaggedAction implements ValueConsumer, ObjectConstructor, Consumer2, Creator2,
        TimestampConverter, TimedEventListener, InstanceProvider, SourceFactory, UriStreamParser, ResultCallback4 {

    public final byte kind;
    public final Object target;

    /**
     * Always uses kind 29. The local extras bundle is never stored.
     */
    public TaggedAction(SessionCommandCode sessionCommand) {
        this.kind = 29;
        Bundle extras = Bundle.EMPTY;
        this.target = sessionCommand;
    }

    public TaggedAction(Object provider, byte kind) {
        this.kind = kind;
        this.target = provider;
    }

    /**
     * Only the session is kept. `reason`, `first` and `second` are dropped, and kind 8 makes
     * notifyListener call onPlayerReady.
     */
    public TaggedAction(Host2 session, int reason, long first, long second) {
        this.kind = 8;
        this.target = session;
    }

    /**
     * The session argument is not stored; `activeProvider` alone becomes the target.
     */
    public TaggedAction(Host2 session, Object activeProvider, byte kind) {
        this.kind = kind;
        this.target = activeProvider;
    }

    @Override
    public Object parsePlaylist(Uri uri, InputStream inputStream) throws ContentMalformedException, TrackIoException {
        // Any failure, checked or not, leaves through rethrowUnchecked with its original type.
        try {
            UriStreamParser playlistParser = (UriStreamParser) this.target;
            String content;
            try {
                content = SportsActions.readPlaylistText(inputStream);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    SportsUiUtils.closeQuietly(inputStream, throwable);
                }
            }
            inputStream.close();
            IdExtractor extinfRegex = PlaylistPatterns.extinfRegex;
            // Normalise the byte order mark and line endings before handing the text to the wrapped parser
            String content2 = StringsKt.replace(StringsKt.removePrefix(content, "\ufeff"), "\r\n", "\n", false)
                    .replace('\r', '\n');
            IdExtractor lineRegex = PlaylistPatterns.extinfRegex;
            // Every match of the EXTINF pattern is rewritten to the literal "#EXTINF:", so the
            // wrapped parser only sees that form.
            String content3 = lineRegex.pattern.matcher(content2).replaceAll("#EXTINF:");
            // The source stream is already consumed and closed, so the normalised text is
            // re-encoded as UTF-8 and passed on as a fresh stream.
            byte[] data = content3.getBytes(CharsetConstants.UTF_8);
            return (PlaylistBase) playlistParser.parsePlaylist(uri, new ByteArrayInputStream(Objects.requireNonNull(data)));
        } catch (Throwable throwable3) {
            throw rethrowUnchecked(throwable3);
        }
    }

    @Override
    public ConfigLock create(int groupIndex, TrackGroup trackGroup, int[] supportedFormatSupport) {
        PlayerParameters params = (PlayerParameters) this.target;
        ImmutableListBuilder builder = ImmutableList2.builder();
        for (int i = 0; i < trackGroup.length; ++i) {
            TrackSelectionInfo action = new TrackSelectionInfo(groupIndex, trackGroup, i, params, supportedFormatSupport[i]);
            builder.add(action);
        }
        return builder.build();
    }

    @Override
    public void accept(Object object) {
        ActiveMediaActivity activity = (ActiveMediaActivity) this.target;
        Boolean granted = (Boolean) object;
        int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
        if (granted) {
            ReminderProgram programToRemind = activity.pendingReminderItem;
            if (programToRemind != null) {
                activity.showReminderDialog(programToRemind);
            }
        } else {
            Looper mainLooper = Looper.getMainLooper();
            String toast = "Notification permission required for reminders";
            Handler handler = new Handler(mainLooper);
            RequestFactory.showToast(activity, toast, handler);
        }
        // Cleared on both paths, so a later result never reopens the same reminder.
        activity.pendingReminderItem = null;
    }

    @Override
    public void notifyListener(Object object) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5: {
                PlayerError error = (PlayerError) target;
                PlayerEventListener2 listener = (PlayerEventListener2) object;
                listener.onPlaybackParametersChanged(error);
                break;
            }
            case 6: {
                FrameInfo errorInfo = (FrameInfo) target;
                PlayerEventListener2 listener = (PlayerEventListener2) object;
                listener.onPlayerError(errorInfo);
                break;
            }
            case 7: {
                Exception exception = (Exception) target;
                PlayerEventListener2 listener = (PlayerEventListener2) object;
                listener.onError(exception);
                break;
            }
            case 8: {
                Host2 session = (Host2) target;
                PlayerEventListener2 listener = (PlayerEventListener2) object;
                listener.onPlayerReady(session);
                break;
            }
            case 11: {
                MediaMetadata2 metadata = (MediaMetadata2) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onMediaMetadataChanged(metadata);
                break;
            }
            case 12: {
                PlaybackException error = (PlaybackException) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onPlayerError(error);
                break;
            }
            case 13: {
                Surface2 surface = (Surface2) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onRenderedFirstFrame(surface);
                break;
            }
            case 14: {
                VideoSize size = (VideoSize) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onVideoSizeChanged(size);
                break;
            }
            case 15: {
                Dispatcher2 dispatcher = (Dispatcher2) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                // Metadata is read from the dispatcher's player at dispatch time, not when this
                // action was built.
                listener.onMediaMetadataChanged(dispatcher.player.mediaMetadata);
                break;
            }
            case 16: {
                Metadata metadata = (Metadata) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onMetadata(metadata);
                break;
            }
            default: {
                List cues = (List) target;
                PlayerEventListener listener = (PlayerEventListener) object;
                listener.onCueList(cues);
                break;
            }
        }
    }

    @Override
    public Object construct() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                Constructor ctor = (Constructor) target;
                return ConstructorConstructor.e(ctor);
            }
            default: {
                Class cls = (Class) target;
                return ConstructorConstructor.a(cls);
            }
        }
    }

    @Override
    public void onTimedEvent(long timeUs, SampleBuffer buffer) {
        SeiReader reader = (SeiReader) this.target;
        NalUnitUtil.consume(timeUs, buffer, reader.outputs);
    }

    @Override
    public DataSource createSource() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23: {
                ValueHolder holder = (ValueHolder) target;
                return ((SourceFactory) holder.value).createSource();
            }
            default: {
                HlsAwareMediaSourceFactory factory = (HlsAwareMediaSourceFactory) target;
                DataSource source = factory.dataSourceFactory.createSource();
                return new UriTrackingDataSource(source);
            }
        }
    }

    public void queueOutputBuffer(BaseTimeline buffer) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The buffer is cleared before it goes back to the decoder's available pool, so a
            // reused buffer carries no stale data.
            case 2: {
                FrameDecoderBase decoder = (FrameDecoderBase) target;
                OutputBufferBase outputBuffer = (TrackedAction) buffer;
                outputBuffer.clear();
                decoder.availableOutputBuffers.add(outputBuffer);
                break;
            }
            default: {
                FfmpegAudioDecoder audioDecoder = (FfmpegAudioDecoder) target;
                SimpleDecoderOutputBuffer outputBuffer = (SimpleDecoderOutputBuffer) buffer;
                audioDecoder.o(outputBuffer);
                break;
            }
        }
    }

    @Override
    public void notifyResult(RemoteCallbackStub callback, int requestId) throws RemoteException {
        SessionCommandCode commandCode = (SessionCommandCode) this.target;
        Bundle result = Bundle.EMPTY;
        callback.sendResult(requestId, commandCode);
    }

    @Override
    public Object get() {
        byte b = 0;
        com.bumptech.glide.Glide owner = (com.bumptech.glide.Glide) this.target;
        return new FenvarexActivityCallbacks(owner, b);
    }

    @Override
    public long timeToIndex(long timeUs) {
        FlacStreamInfo streamInfo = (FlacStreamInfo) this.target;
        long index = timeUs * streamInfo.sampleRate;
        return androidx.media3.common.util.Util.constrainValue(index / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write `throw rethrowUnchecked(...)`; the
        // method never returns normally.
        throw (T) thrown;
    }
}
