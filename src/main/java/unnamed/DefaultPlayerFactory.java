package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * Builds configured ExoPlayerImpl instances from a PlaybackKey. One bandwidth meter is kept per
 * factory and shared by every player it builds.
 */
public final class DefaultPlayerFactory {
    public static final AudioConfig DEFAULT_CONFIG = new AudioConfig(3, 0, 1, 1, 0, false, true);
    public final Context appContext;
    public final PlayerDataSource sourceSupplier;
    public NetworkBandwidthMeter bandwidthMeter;

    /**
     * options is not stored. Only the application context is kept, so the factory never holds a
     * reference to the caller's Activity.
     */
    public DefaultPlayerFactory(Context context, DeviceFlags options, PlayerDataSource sourceSupplier) {
        this.sourceSupplier = sourceSupplier;
        appContext = context.getApplicationContext();
    }

    /**
     * Every builder setter is preceded by a check that the builder is not yet built. built is set
     * just before the player is constructed, so any setter moved after that point fails the check.
     */
    public static final ExoPlayerImpl createPlayer(DefaultPlayerFactory instance, PlaybackKey playbackKey, ApiResponseHandler apiResponseHandler) {
        final IntKey intKey = playbackKey.listener;
        final Context context = instance.appContext;
        final PlayerBuilder playerBuilder = new PlayerBuilder(context);
        final PlayerConfig2 source = playbackKey.source;
        // The handler's owner, extra, state and callback must hold these exact types, or the casts
        // throw ClassCastException.
        final CallbackHolder callbackHolder = (CallbackHolder) apiResponseHandler.owner;
        final EventSink eventSink = (EventSink) apiResponseHandler.extra;
        final CustomPlayerFactory customPlayerFactory = new CustomPlayerFactory(context, source, callbackHolder, eventSink);
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.renderersFactory = new InstanceSupplier(customPlayerFactory, (byte) 2);
        final Object manifestMimeTypes = HlsAwareMediaSourceFactory.MANIFEST_MIME_TYPES;
        // The supplier must return an OkHttpClient. The derived client below gets its own timeouts
        // and a null cache.
        final OkHttpClient httpClient = (OkHttpClient) instance.sourceSupplier.invoke();
        final DurationKey durationKey = playbackKey.clock;
        httpClient.getClass();
        final CacheConfig callTimeout = httpClient.newBuilder();
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // The overall call timeout is fixed at 8000 ms. Connect and read timeouts come from the
        // key's clock instead.
        callTimeout.timeout(8000L, milliseconds);
        final long timestampMillis = durationKey.timestampMillis;
        callTimeout.connectTimeout = AppConstants.toDuration(timestampMillis, milliseconds);
        callTimeout.readTimeout = AppConstants.toDuration(timestampMillis, milliseconds);
        callTimeout.cache = null;
        final OkHttpClient baseClient = new OkHttpClient(callTimeout);
        final HttpSourceFactory httpSourceFactory = new HttpSourceFactory(baseClient);
        final TaggedHolder taggedHolder = new TaggedHolder(context, httpSourceFactory);
        final PlaybackType mode = playbackKey.mode;
        final boolean isLive = mode == PlaybackType.LIVE;
        final Preferences preferences = (Preferences) apiResponseHandler.state;
        final KeyedCache keyedCache = (KeyedCache) apiResponseHandler.callback;
        final boolean isCatchup = mode == PlaybackType.CATCHUP;
        // Both mode flags come from the same key, so at most one of isLive and isCatchup is true.
        final HlsAwareMediaSourceFactory hlsAwareMediaSourceFactory = new HlsAwareMediaSourceFactory(taggedHolder, isLive, preferences, keyedCache, isCatchup);
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.mediaSourceFactory = new InstanceSupplier(hlsAwareMediaSourceFactory, (byte) 1);
        final BufferConfig config = playbackKey.config;
        config.getClass();
        final HashMap hashMap = new HashMap();
        hashMap.put(MetricsSession.PRELOAD.tag, 144179200);
        final int minBufferMs = config.minBufferMs;
        final int maxBufferMs = config.maxBufferMs;
        final int bufferForPlaybackMs = config.bufferForPlaybackMs;
        final int bufferForPlaybackAfterRebufferMs = config.bufferForPlaybackAfterRebufferMs;
        // All ordering checks run before any buffer value is used, so an inconsistent BufferConfig
        // fails here rather than inside the load control.
        ComponentRegistry.checkOrder(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        ComponentRegistry.checkOrder(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        ComponentRegistry.checkOrder(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        ComponentRegistry.checkOrder(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        ComponentRegistry.checkOrder(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        final Number e = config.targetBufferBytes;
        // With no target byte count, -1 is passed and both flags are true. With a value, it is
        // passed as an int and both flags are false.
        final boolean noTargetBytes = e == null;
        int intValue;
        if (e != null) {
            intValue = e.intValue();
        }
        else {
            intValue = -1;
        }
        final DefaultAllocator allocator = new DefaultAllocator();
        // Each buffer value is passed twice, filling two slots with the same number.
        final ComponentRegistry componentRegistry = new ComponentRegistry(allocator, minBufferMs, minBufferMs, maxBufferMs, maxBufferMs,
                bufferForPlaybackMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, bufferForPlaybackAfterRebufferMs, intValue,
                noTargetBytes, noTargetBytes, hashMap);
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.loadControlFactory = new InstanceSupplier(componentRegistry, (byte) 3);
        final Factory factory = new Factory(context);
        final PlayerParameters parameters = factory.parameters;
        parameters.getClass();
        final PlayerParametersBuilder playerParametersBuilder = new PlayerParametersBuilder(parameters);
        playerParametersBuilder.playbackConfig = source.playbackParams;
        // The source's playback params go into a rebuilt parameter set, which is applied before
        // the selector is handed to the builder.
        factory.setParameters(new PlayerParameters(playerParametersBuilder));
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.trackSelectorFactory = new InstanceSupplier(factory, (byte) 5);
        NetworkBandwidthMeter instance2;
        // The meter is created only for the first player built by this factory. Later calls reuse
        // it and ignore their own timeoutMs.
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
            final Number timeoutMs = playbackKey.timeoutMs;
            FrameResult timeoutMs2;
            // A null timeoutMs passes null to the meter instead of a FrameResult.
            if (timeoutMs != null) {
                final long longValue = timeoutMs.longValue();
                final FrameResult frameResult = new FrameResult();
                frameResult.timeoutMs = longValue;
                timeoutMs2 = frameResult;
            }
            else {
                timeoutMs2 = null;
            }
            instance.bandwidthMeter = (instance2 = new NetworkBandwidthMeter(applicationContext, hashMap2, timeoutMs2));
        }
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        // Fails if the meter is the NONE sentinel.
        SportsUiUtils.checkArgumentOrFail(instance2 != NullBandwidthMeter.NONE);
        playerBuilder.bandwidthMeterFactory = new InstanceSupplier(instance2, (byte) 4);
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        final AudioConfig defaultConfig = PlayerFactory.DEFAULT_CONFIG;
        defaultConfig.getClass();
        playerBuilder.config = defaultConfig;
        playerBuilder.enableFallback = true;
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.enableCache = true;
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.retryCount = 2;
        playerBuilder.enablePreload = true;
        final int value = intKey.value;
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        // The listener key's value becomes bufferSize and must be greater than 0.
        SportsUiUtils.checkArgumentOrFail(value > 0);
        playerBuilder.bufferSize = value;
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        playerBuilder.timeoutMs = 10000;
        SportsUiUtils.checkArgumentFlag(!playerBuilder.built);
        // This must be the last builder change. After this line, every checkArgumentFlag on this
        // builder fails.
        playerBuilder.built = true;
        final ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(playerBuilder);
        // Runs only when enabled, and must be on the player's application thread. A message is
        // sent only when pendingIndex actually changes, so repeated calls send nothing.
        if (playbackKey.enabled) {
            exoPlayerImpl.verifyApplicationThread();
            if (exoPlayerImpl.pendingIndex != Integer.MIN_VALUE) {
                exoPlayerImpl.pendingIndex = Integer.MIN_VALUE;
                exoPlayerImpl.sendMessage(2, 5, Integer.MIN_VALUE);
            }
        }
        return exoPlayerImpl;
    }
}
