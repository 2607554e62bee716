/*
 * Runs one tune of a stream on a shared ExoPlayer. A root instance is built with the
 * seven-argument constructor and holds settings, the player host and the setup. A child, built
 * with a parent StreamSession, performs loads. Every instance forwards its AppServices calls to
 * upstream. load reads the root's settings and device prefs to derive a PlaybackKey, reuses or
 * rebuilds the root's player, and builds and prepares a MediaItem for the candidate before
 * reporting analytics. Most work is gated on the controller's current session carrying this
 * instance's sessionId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Format;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class StreamSession implements AppServices {
    public final long sessionId;
    /**
     * The Object fields hold different types per constructor. In a root, mode is
     * PlaybackSettings2, clockSource is Headers2, streamTag is PlayerSetup and lastRequest is
     * Headers2. In a child they are PlaybackType, PlaybackCallback2, a String tag and the last
     * resolved MediaItemInfo2.
     */
    public final Object mode;
    public final Object loader;
    public final Object clockSource;
    public final AppServices upstream;
    public Object streamTag;
    public Object lastRequest;

    /**
     * Child-session constructor. streamTag starts as "fenvarex-<id>-0" and is replaced on every
     * load.
     */
    public StreamSession(StreamSession upstream, long sessionId, PlaybackType mode, TimelineSource loader, PlaybackCallback2 clockSource) {
        this.upstream = upstream;
        this.sessionId = sessionId;
        this.mode = mode;
        this.loader = loader;
        this.clockSource = clockSource;
        this.streamTag = "fenvarex-" + sessionId + "-0";
    }

    /**
     * From here through isReady, each method only delegates to upstream, so a child shares its
     * root's services.
     */
    @Override
    public boolean canOpen(Format chronology) {
        return this.upstream.canOpen(chronology);
    }

    @Override
    public SessionFlags getSettings() {
        return this.upstream.getSettings();
    }

    @Override
    public UiHelper getScheduler() {
        return this.upstream.getScheduler();
    }

    @Override
    public RequestManagerRegistry getStorage() {
        return this.upstream.getStorage();
    }

    @Override
    public ActiveMediaItem getPlayer() {
        return this.upstream.getPlayer();
    }

    @Override
    public boolean hasFeature(String featureKey) {
        return this.upstream.hasFeature(featureKey);
    }

    @Override
    public VariantHolder getSession() {
        return this.upstream.getSession();
    }

    @Override
    public TextSettings getNavigator() {
        return this.upstream.getNavigator();
    }

    @Override
    public EventSink getLogger() {
        return this.upstream.getLogger();
    }

    @Override
    public DeviceFlags getPrefs() {
        return this.upstream.getPrefs();
    }

    @Override
    public boolean isReady() {
        return this.upstream.isReady();
    }

    /**
     * Only meaningful on a root, since clockSource is cast to Headers2. Returns null while no
     * matching session is active.
     */
    public final ExoPlayer getPlayer2() {
        if (this.hasSession()) {
            Headers2 sportsApiClient = (Headers2) this.clockSource;
            return sportsApiClient.currentPlayer();
        }
        return null;
    }

    /**
     * Silently ignored when no session matches this sessionId.
     */
    public final void setStreamListener(Key listener) {
        if (this.hasSession()) {
            TimelineSource timelineSource = (TimelineSource) this.loader;
            PlaybackController3 controller = (PlaybackController3) timelineSource.target;
            controller.reduceEvent(listener);
        }
    }

    public final PlaybackSession2 getSession2() {
        TimelineSource stateManager = (TimelineSource) this.loader;
        PlaybackSession2 playbackSession2 = ((PlaybackController3) stateManager.target).session;
        // A controller session started for another tune makes this null. For example, sessionId 42
        // against startTimeMs 43 yields null.
        if (playbackSession2 != null && playbackSession2.startTimeMs == this.sessionId) {
            return playbackSession2;
        }
        return null;
    }

    public final boolean hasSession() {
        return this.getSession2() != null;
    }

    /**
     * Must be called on a child whose upstream is a root StreamSession. Returns null, doing
     * nothing else, when the root has no active session.
     */
    public final PlaybackKey load(MediaItemInfo2 candidate, int i, PlaybackStateHolder renderFlags, Long playbackPositionMs, boolean stopFirst, LoadMode loadMode) {
        StreamSession owner = (StreamSession) this.upstream;
        PlaybackType playbackType = (PlaybackType) this.mode;
        LoadedPlayer binding;
        if (!owner.hasSession()) {
            binding = null;
        } else {
            DeviceFlags prefs = owner.upstream.getPrefs();
            PlaybackSettings2 settings = (PlaybackSettings2) owner.mode;
            AudioPlaybackMode audioMode = settings.audioMode;
            boolean live = playbackType == PlaybackType.LIVE;
            boolean weakNetwork = prefs.network == NetworkQuality.WEAK;
            boolean tile = settings.viewMode == ViewMode.TILE;
            // Base caps come from the live or VOD table, keyed by the root's audio mode.
            VideoLimits limits = (VideoLimits) MapsKt.getValue(live ? QualityCaps.live : QualityCaps.vod, audioMode);
            // A weak network or tile view takes the per-field minimum with the reduced caps,
            // keeping the base pixel limit. For example, a base height of 1080 against a reduced
            // height of 720 gives 720.
            if (weakNetwork || tile) {
                VideoLimits reduced = live ? QualityCaps.liveReduced : QualityCaps.vodReduced;
                limits = new VideoLimits(
                        Math.min(limits.maxWidth, reduced.maxWidth),
                        Math.min(limits.maxHeight, reduced.maxHeight),
                        Math.min(limits.maxFrameRate, reduced.maxFrameRate),
                        Math.min(limits.maxBitrate, reduced.maxBitrate),
                        limits.pixelLimit);
            }
            if (tile) {
                limits = new VideoLimits(limits.maxWidth, limits.maxHeight, limits.maxFrameRate, limits.maxBitrate, 16777216);
            }
            // Tunneling requires a non-tile view plus both the setting and device support.
            // Passthrough is on unless the render flags disable it.
            PlayerConfig2 playerConfig = new PlayerConfig2(renderFlags.softwareVideo, !renderFlags.passthroughDisabled,
                    !tile && settings.tunneling && prefs.tunnelingSupported);
            LiveTarget liveTarget;
            if (live) {
                Long targetOffsetMs;
                // The live target offset is set by audio-mode ordinal: 0 gives no target, 1 gives
                // 5 s, 2 gives 15 s and 3 gives 18 s. Any other ordinal ends the load with null.
                switch (audioMode.ordinal()) {
                    case 0:
                        targetOffsetMs = null;
                        break;
                    case 1:
                        targetOffsetMs = 5000L;
                        break;
                    case 2:
                        targetOffsetMs = 15000L;
                        break;
                    case 3:
                        targetOffsetMs = 18000L;
                        break;
                    default:
                        Logger2.unreachable();
                        return null;
                }
                liveTarget = new LiveTarget(targetOffsetMs);
            } else {
                liveTarget = null;
            }
            // Live streams get the shorter values: 8000 versus 15000, and 15000 versus 30000.
            DurationKey bufferDuration = new DurationKey(live ? 8000L : 15000L);
            IntKey intKey = new IntKey(live ? 15000 : 30000);
            Long bufferLimit = prefs.limitBuffer ? Long.valueOf(20000000L) : null;
            // Fallback mode is on for tile view, for sdkInt 31 or higher, or for legacy decoding.
            boolean fallbackMode = tile || prefs.sdkInt >= 31 || settings.legacyDecoding;
            PlaybackKey key = new PlaybackKey(playbackType, limits, playerConfig, liveTarget, bufferDuration, intKey, bufferLimit, fallbackMode);
            Headers2 host = (Headers2) owner.clockSource;
            ValueFlow playerHolder = (ValueFlow) host.playerHolder;
            ExoPlayer player = (ExoPlayer) playerHolder.getValue();
            // a new player is only built when the current one was made for another spec
            if (player == null || !Intrinsics.areEqual((PlayerSpec) host.currentSpec,
                    new PlayerSpec(playbackType, limits, playerConfig, bufferDuration, intKey, bufferLimit, fallbackMode))) {
                // PlayerSpec omits liveTarget, so changing only the live offset reuses the player,
                // and the offset is applied later through the media item. On a rebuild the old
                // player is released first, listeners are re-registered, and currentSpec is stored
                // so the next identical spec reuses the player.
                host.releasePlayer();
                player = ((PlayerFactory) host.playerFactory).create(key, (RendererOptions) host.config);
                PlayerEventRelay relay = (PlayerEventRelay) host.listenerHub;
                PlayerEventListener listener = (PlayerEventListener) relay.listener;
                ExoPlayer impl = (ExoPlayer) player;
                impl.analytics.addListener(listener);
                impl.addListener(listener);
                RelayCallback callback = new RelayCallback(relay, (byte) 9);
                TrackChangeListener trackListener = new TrackChangeListener(callback);
                impl.addListener(trackListener);
                relay.trackListener = trackListener;
                host.currentSpec = new PlayerSpec(playbackType, limits, playerConfig, bufferDuration, intKey, bufferLimit, fallbackMode);
                playerHolder.update(null, player);
            }
            // The root's setup receives the render flags and the player on every load, even when
            // the player was reused.
            PlayerSetup setup = (PlayerSetup) owner.streamTag;
            setup.renderFlags = renderFlags;
            setup.attach(player);
            binding = new LoadedPlayer(player, key);
        }
        if (binding == null) {
            return null;
        }
        ExoPlayer player = binding.player;
        if (stopFirst) {
            ((ExoPlayer) player).stop();
        }
        PlaybackType currentMode = (PlaybackType) this.mode;
        // Any catchup load other than a retry switches the shared settings' active flag off.
        if (currentMode == PlaybackType.CATCHUP && loadMode != LoadMode.RETRY) {
            ((StreamSession) this.upstream).upstream.getSettings().active = false;
        }
        // The loader resolves the actual sample from the requested position, the candidate and the
        // seek support. Its version is used below as the attempt number.
        Segment source = ((TimelineSource) this.loader).createSample(playbackPositionMs, candidate,
                (SeekSupport) ((PlaybackCallback2) this.clockSource).get(), loadMode);
        ((TimelineSource) this.loader).configure(source);
        long id = this.sessionId;
        int attempt = source.version;
        // For id 42 and candidate 1, attempt 0 gives "fenvarex-42-1" and attempt 2 gives
        // "fenvarex-42-1-2".
        this.streamTag = attempt == 0 ? "fenvarex-" + id + "-" + i : "fenvarex-" + id + "-" + i + "-" + attempt;
        MediaItemInfo2 resolved = source.media;
        this.lastRequest = resolved;
        PlaybackKey key = binding.key;
        MediaItem.Builder builder = new MediaItem.Builder();
        String url = resolved.url;
        builder.setUri(url == null ? null : Uri.parse(url));
        builder.setMediaId((String) this.streamTag);
        StreamSession owner2 = (StreamSession) this.upstream;
        boolean captionsEnabled = ((SetupState) ((PlayerSetup) owner2.streamTag).state).captionsEnabled;
        builder.setTag(new ItemTag(captionsEnabled));
        String mimeType;
        // Format ordinal 3 leaves the MIME type unset. An unknown ordinal returns null after the
        // player may already have been stopped and the loader configured.
        switch (resolved.format.ordinal()) {
            case 0:
                mimeType = "video/mp2t";
                break;
            case 1:
                mimeType = "application/x-mpegURL";
                break;
            case 2:
                mimeType = "application/dash+xml";
                break;
            case 3:
                mimeType = null;
                break;
            default:
                Logger2.unreachable();
                return null;
        }
        if (mimeType != null) {
            builder.setMimeType(mimeType);
        }
        SubtitleTrack subtitle = ((SetupState) ((PlayerSetup) owner2.streamTag).state).externalSubtitle;
        if (subtitle != null) {
            Uri uri = Uri.parse(subtitle.uri);
            // local subtitle files are only used while they still exist
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path == null || !new File(path).isFile()) {
                    subtitle = null;
                }
            }
        }
        // A surviving subtitle becomes the item's only subtitle configuration, typed as SubRip and
        // given selection flags 1.
        if (subtitle != null) {
            Uri uri = Uri.parse(subtitle.uri);
            MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(uri);
            subtitleBuilder.setMimeType(MimeTypes.normalizeMimeType("application/x-subrip"));
            subtitleBuilder.setLanguage(subtitle.language);
            subtitleBuilder.setLabel(subtitle.label);
            subtitleBuilder.setId(subtitle.id);
            subtitleBuilder.setSelectionFlags(1);
            builder.setSubtitleConfigurations(ImmutableList.of(subtitleBuilder.build()));
        }
        LiveTarget liveTarget = key.liveTarget;
        if (liveTarget != null) {
            MediaItem.LiveConfiguration.Builder liveConfigBuilder = new MediaItem.LiveConfiguration.Builder();
            Long targetOffsetMs = liveTarget.targetOffsetMs;
            // Long.MIN_VALUE + 1 marks an unset offset
            liveConfigBuilder.setTargetOffsetMs(targetOffsetMs != null ? targetOffsetMs.longValue() : -9223372036854775807L);
            // Pinning both playback speeds to 1.0 stops the player from changing speed to reach
            // the live target.
            liveConfigBuilder.setMinPlaybackSpeed(1.0F);
            liveConfigBuilder.setMaxPlaybackSpeed(1.0F);
            builder.setLiveConfiguration(liveConfigBuilder.build());
        }
        MediaItem item = builder.build();
        // Catchup starts at the resolved position, or 0 if there is none. Other non-live loads
        // start at a positive requested position, so VOD at 90000 starts at 90 s. Live, or a null
        // or zero position, uses the item's default start.
        if ((PlaybackType) this.mode == PlaybackType.CATCHUP) {
            Long startPositionMs = source.position;
            ((ExoPlayer) player).setMediaItem(item, startPositionMs != null ? startPositionMs.longValue() : 0L);
        } else if (playbackPositionMs != null && playbackPositionMs > 0L && (PlaybackType) this.mode != PlaybackType.LIVE) {
            ((ExoPlayer) player).setMediaItem(item, playbackPositionMs);
        } else {
            ((ExoPlayer) player).setMediaItem(item);
        }
        ExoPlayer impl = (ExoPlayer) player;
        impl.prepare();
        StreamSession owner3 = (StreamSession) this.upstream;
        // Autoplay follows the root controller: it plays only if play was requested and playback
        // is not suspended.
        if (owner3.hasSession()) {
            PlaybackController3 controller = (PlaybackController3) ((TimelineSource) owner3.loader).target;
            impl.setPlayWhenReady(controller.playRequested && !controller.playbackSuspended);
        }
        VariantHolder logger = ((StreamSession) this.upstream).upstream.getSession();
        Pair[] pairs = new Pair[7];
        // The tune field carries sessionId, which ties each load report to this child.
        pairs[0] = new Pair("format", source.media.format.name());
        pairs[1] = new Pair("candidate", String.valueOf(i));
        pairs[2] = new Pair("candidateUrl", source.media.url);
        pairs[3] = new Pair("softwareVideo", String.valueOf(renderFlags.softwareVideo));
        pairs[4] = new Pair("passthroughDisabled", String.valueOf(renderFlags.passthroughDisabled));
        pairs[5] = new Pair("audioDisabled", String.valueOf(renderFlags.audioDisabled));
        pairs[6] = new Pair("tune", String.valueOf(this.sessionId));
        logger.report("load", MapsKt.mapOf(pairs));
        // The catchup window is reported for every reason except START. offsetSeconds uses integer
        // division, so 125500 ms gives 125, and durationMinutes is omitted when the length is
        // null.
        if ((PlaybackType) this.mode == PlaybackType.CATCHUP && loadMode != LoadMode.START) {
            VariantHolder catchupLogger = ((StreamSession) this.upstream).upstream.getSession();
            DeviceInfoMap details = new DeviceInfoMap();
            details.put("reason", loadMode.label);
            details.put("shiftMinutes", String.valueOf(source.startMinute));
            Number durationMinutes = source.lengthMinutes;
            if (durationMinutes != null) {
                details.put("durationMinutes", String.valueOf(durationMinutes.longValue()));
            }
            details.put("offsetSeconds", String.valueOf(source.startOffset / 1000L));
            catchupLogger.report("catchup_window", details.build());
        }
        return binding.key;
    }

    /**
     * Dropped when no session matches. Caller params are copied first, so metadata keys of the
     * same name overwrite them, and insertion order is kept. Only valid on a root, because
     * lastRequest is cast to Headers2.
     */
    public void reportEvent(String key, PlaybackEvent event, Map params) {
        PlaybackSession2 session = getSession2();
        if (session == null) {
            return;
        }
        VariantHolder logger = this.upstream.getSession();
        DeviceInfoMap metadata = CommonUtils.buildPlaybackMetadata(event, ((Headers2) this.lastRequest).snapshot(), session.getCurrentItemInfo());
        AbstractMap merged = new LinkedHashMap<>(params);
        merged.putAll(metadata);
        logger.reportWithTags(key, merged);
    }

    /**
     * Root constructor: upstream is the external AppServices, and the player host and setup live
     * in the Object fields.
     */
    public StreamSession(long sessionId, PlaybackSettings2 mode, TimelineSource loader, AppServices upstream, Headers2 clockSource, PlayerSetup streamTag, Headers2 lastRequest) {
        this.upstream = upstream;
        this.sessionId = sessionId;
        this.mode = mode;
        this.loader = loader;
        this.clockSource = clockSource;
        this.streamTag = streamTag;
        this.lastRequest = lastRequest;
    }
}
