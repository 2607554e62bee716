package unnamed;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Builds configured ExoPlayer instances from a PlaybackKey. One bandwidth meter is kept per
 * factory and shared by every player it builds.
 */
public final class DefaultPlayerFactory {
    public static final AudioAttributes DEFAULT_CONFIG = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build();
    public final Context appContext;
    public final PlayerDataSource sourceSupplier;
    public DefaultBandwidthMeter bandwidthMeter;

    /**
     * options is not stored. Only the application context is kept, so the factory never holds a
     * reference to the caller's Activity.
     */
    public DefaultPlayerFactory(Context context, DeviceFlags options, PlayerDataSource sourceSupplier) {
        this.sourceSupplier = sourceSupplier;
        appContext = context.getApplicationContext();
    }

    /**
     * Every builder setter checks that the builder is not yet built, so any setter moved after
     * build() fails the check.
     */
    public static final ExoPlayer createPlayer(DefaultPlayerFactory instance, PlaybackKey playbackKey, ApiResponseHandler apiResponseHandler) {
        final IntKey intKey = playbackKey.listener;
        final Context context = instance.appContext;
        final ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        final PlayerConfig2 source = playbackKey.source;
        // The renderers are media3's own, with decoder fallback; the left-out CustomPlayerFactory
        // copy read its frame rate holder and event sink from the handler, which media3 does not take.
        playerBuilder.setRenderersFactory(new DefaultRenderersFactory(context).setEnableDecoderFallback(true));
        // The supplier must return an OkHttpClient. The derived client below gets its own timeouts
        // and a null cache.
        final OkHttpClient httpClient = (OkHttpClient) instance.sourceSupplier.invoke();
        final DurationKey durationKey = playbackKey.clock;
        httpClient.getClass();
        final OkHttpClient.Builder callTimeout = httpClient.newBuilder();
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // The overall call timeout is fixed at 8000 ms. Connect and read timeouts come from the
        // key's clock instead.
        callTimeout.callTimeout(8000L, milliseconds);
        final long timestampMillis = durationKey.timestampMillis;
        callTimeout.connectTimeout(timestampMillis, milliseconds);
        callTimeout.readTimeout(timestampMillis, milliseconds);
        callTimeout.cache(null);
        final OkHttpClient baseClient = callTimeout.build();
        final OkHttpDataSource.Factory httpSourceFactory = new OkHttpDataSource.Factory(baseClient);
        final DefaultDataSource.Factory taggedHolder = new DefaultDataSource.Factory(context, httpSourceFactory);
        // media3's default media source factory reads HLS and DASH manifests, as the left-out
        // HlsAwareMediaSourceFactory copy did.
        playerBuilder.setMediaSourceFactory(new DefaultMediaSourceFactory(taggedHolder));
        final BufferConfig config = playbackKey.config;
        config.getClass();
        final HashMap hashMap = new HashMap();
        hashMap.put(new PlayerId("preload").name, 144179200);
        final int minBufferMs = config.minBufferMs;
        final int maxBufferMs = config.maxBufferMs;
        final int bufferForPlaybackMs = config.bufferForPlaybackMs;
        final int bufferForPlaybackAfterRebufferMs = config.bufferForPlaybackAfterRebufferMs;
        // The load control's builder checks the buffer values' order, so an inconsistent
        // BufferConfig fails there.
        final Number e = config.targetBufferBytes;
        // With no target byte count, -1 is passed and time is put over size. With a value, it is
        // passed as an int and size counts too.
        final boolean noTargetBytes = e == null;
        int intValue;
        if (e != null) {
            intValue = e.intValue();
        }
        else {
            intValue = -1;
        }
        final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        final DefaultLoadControl componentRegistry = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(minBufferMs, maxBufferMs,
                bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs).setTargetBufferBytes(intValue)
                .setPrioritizeTimeOverSizeThresholds(noTargetBytes).build();
        playerBuilder.setLoadControl(componentRegistry);
        final DefaultTrackSelector factory = new DefaultTrackSelector(context);
        final DefaultTrackSelector.Parameters parameters = factory.getParameters();
        parameters.getClass();
        final DefaultTrackSelector.Parameters.Builder playerParametersBuilder = parameters.buildUpon();
        playerParametersBuilder.setTunnelingEnabled(source.tunneling);
        // The source's playback params go into a rebuilt parameter set, which is applied before
        // the selector is handed to the builder.
        factory.setParameters(playerParametersBuilder.build());
        playerBuilder.setTrackSelector(factory);
        DefaultBandwidthMeter instance2;
        // The meter is created only for the first player built by this factory. Later calls reuse
        // it.
        if ((instance2 = instance.bandwidthMeter) == null) {
            final Long n = -9223372036854775807L;
            final Context applicationContext = context.getApplicationContext();
            // Key 0 maps to 1000000. The other listed keys share one value.
            final HashMap hashMap2 = new HashMap<Integer, Long>(8);
            hashMap2.put(0, 1000000L);
            hashMap2.put(2, n);
            hashMap2.put(3, n);
            hashMap2.put(4, n);
            hashMap2.put(5, n);
            hashMap2.put(10, n);
            hashMap2.put(9, n);
            hashMap2.put(7, n);
            instance.bandwidthMeter = (instance2 = new DefaultBandwidthMeter.Builder(applicationContext).setInitialBitrateEstimate((Long) hashMap2.get(0)).build());
        }
        playerBuilder.setBandwidthMeter(instance2);
        final AudioAttributes defaultConfig = DefaultPlayerFactory.DEFAULT_CONFIG;
        defaultConfig.getClass();
        playerBuilder.setAudioAttributes(defaultConfig, true);
        playerBuilder.setHandleAudioBecomingNoisy(true);
        playerBuilder.setWakeMode(C.WAKE_MODE_NETWORK);
        final int value = intKey.value;
        // The listener key's value becomes the seek forward step and must be greater than 0.
        playerBuilder.setSeekForwardIncrementMs(value);
        playerBuilder.setSeekBackIncrementMs(10000);
        // This must be the last builder change. After this line, every setter on this builder
        // fails.
        final ExoPlayer exoPlayerImpl = playerBuilder.build();
        // Runs only when enabled, and must be on the player's application thread. A message is
        // sent only when the strategy actually changes, so repeated calls send nothing.
        if (playbackKey.enabled) {
            exoPlayerImpl.setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF);
        }
        return exoPlayerImpl;
    }
}
