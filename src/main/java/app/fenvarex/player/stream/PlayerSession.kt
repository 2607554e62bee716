package app.fenvarex.player.stream

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import okhttp3.Call
import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import androidx.media3.ui.PlayerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.ChannelHistoryEntry
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.MediaItem
import app.fenvarex.player.OverlayCategoryAdapter
import app.fenvarex.player.OverlayChannelAdapter
import app.fenvarex.player.StreamActivityExo
import app.fenvarex.player.Subtitle
import app.fenvarex.player.adapters.ChannelCategoryAdapter
import app.fenvarex.player.databinding.ActivityStreamBinding

/**
 * Mutable state of a single stream playback session, populated from the launch intent by
 * [initFromIntent].
 */
class PlayerSession(
    val activity: StreamActivityExo,
    val binding: ActivityStreamBinding,
    val sharedPreferences: SharedPreferences
) {

    /**
     * Reads the view from binding on every access rather than caching it.
     */
    val playerView: PlayerView get() = binding.exoPlayerView

    /**
     * Every field read here is overwritten, so an absent extra resets it to its default (-1, 0,
     * false or null). Fields not read here keep their values across calls.
     */
    fun initFromIntent(intent: Intent) {
        mediaType = intent.getStringExtra("mediaType")
        episodeId = intent.getStringExtra("episodeId")
        hlsStreamUrl = intent.getStringExtra("hlsStreamUrl")
        tsStreamUrl = intent.getStringExtra("tsStreamUrl")
        streamUrl = intent.getStringExtra("streamUrl")
        channelLogo = intent.getStringExtra("channelLogo")
        episodeInfo = intent.getStringExtra("episodeInfo")
        streamTitle = intent.getStringExtra("streamTitle")
        streamRating = intent.getStringExtra("streamRating")
        // -1 is the value when the extra is absent. playerKey still embeds it, giving
        // "player_movies_-1_item" for a movie.
        mediaId = intent.getIntExtra("mediaId", -1)
        tmdbId = intent.getIntExtra("tmdbId", -1)
        isSeries = intent.getBooleanExtra("isSeries", false)
        episodeSeason = intent.getIntExtra("episodeSeason", -1)
        episodeNum = intent.getIntExtra("episodeNum", -1)
        isActiveMedia = intent.getBooleanExtra("activeMedia", false)
        categoryName = intent.getStringExtra("categoryName")
        categoryId = intent.getStringExtra("categoryId")
        playlistId = intent.getStringExtra("playlistId")
        // The mini player stays off on weak devices even when the launch intent requests it.
        enableMiniPlayer = intent.getBooleanExtra("enableMiniPlayer", false) && !DeviceCapabilities.isWeak
        multiViewSquare = intent.getIntExtra("multiViewSquare", 0)
        isMultiviewMode = intent.getBooleanExtra("openMultiview", false)
        isCatchup = intent.getBooleanExtra("isCatchup", false)
        catchupProgramTitle = intent.getStringExtra("catchupProgramTitle")
        // Both catchup bounds are 0 when the extras are absent.
        catchupStartTime = intent.getLongExtra("catchupStartTime", 0)
        catchupStopTime = intent.getLongExtra("catchupStopTime", 0)
        liveStreamUrl = intent.getStringExtra("liveStreamUrl")

        // Compatibility mode is never forced for active media, even when the extra or the stored
        // preference asks for it; otherwise either source alone turns it on.
        forceCompatibilityMode = !isActiveMedia && (intent.getBooleanExtra("forceCompatibilityMode", false)
            || AppPrefs.shouldUseCompatibilityMode(mediaType, mediaId, episodeId))
    }
    
    // Media identity
    var mediaType: String? = null
    var mediaId: Int = -1
    var tmdbId: Int = -1
    var isSeries: Boolean = false
    var episodeId: String? = null
    var episodeInfo: String? = null
    var episodeSeason: Int = -1
    var episodeNum: Int = -1
    var categoryName: String? = null
    var categoryId: String? = null
    var playlistId: String? = null
    var streamTitle: String? = null
    var streamRating: String? = null
    var channelLogo: String? = null
    var streamUrl: String? = null
    var hlsStreamUrl: String? = null
    var tsStreamUrl: String? = null
    var isActiveMedia: Boolean = false
    var enableMiniPlayer: Boolean = false
    var forceCompatibilityMode: Boolean = false
    var diagnosticOpenStartedAtMs: Long = 0L
    var diagnosticLastTrigger: String = "launch"
    
    // Catchup
    var isCatchup: Boolean = false
    var catchupProgramTitle: String? = null
    var catchupStartTime: Long = 0
    var catchupStopTime: Long = 0
    var liveStreamUrl: String? = null
    
    // Multi-view
    var multiViewSquare: Int = 0
    var isMultiviewMode: Boolean = false
    var transferringToMultiview: Boolean = false
    var playerStartedAtMs: Long = 0L
    
    // Playback position tracking
    var lastPlaybackPosition: Long = 0L
    
    // Controls visibility
    var controllerVisible = false
    
    // Player
    var player: androidx.media3.exoplayer.ExoPlayer? = null
    var trackSelector: DefaultTrackSelector? = null
    var isUsingExistingPlayer = false
    
    // Retry handling
    var retryCount = 0
    val MAX_RETRIES = 3
    var isRetrying = false
    var hlsFallbackAttempted = false

    var vlcPrimaryLiveMode = false
    var videoFreezeRecoveryCount = 0

    val VIDEO_FREEZE_POLL_MS = 2000L
    val VIDEO_FREEZE_THRESHOLD_MS = 6000L
    val WEAK_FIRE_TV_VIDEO_FREEZE_POLL_MS = 3000L
    val WEAK_FIRE_TV_VIDEO_FREEZE_THRESHOLD_MS = 15000L
    val WEAK_FIRE_TV_AUDIO_WATCHDOG_MS = 12000L

    /** Audio watchdog delay for live TV; weak Fire TV devices get a longer one. */
    fun liveAudioWatchdogMs(): Long =
        if (DeviceCapabilities.isWeakAmazonFireTv) {
            WEAK_FIRE_TV_AUDIO_WATCHDOG_MS
        } else {
            // Non-weak devices use a fixed 8000 ms watchdog, shorter than the 12000 ms used on
            // weak Fire TV.
            8000L
        }

    /** Live TV video freeze poll interval; weak Fire TV devices poll less often. */
    fun liveVideoFreezePollMs(): Long =
        if (DeviceCapabilities.isWeakAmazonFireTv) {
            WEAK_FIRE_TV_VIDEO_FREEZE_POLL_MS
        } else {
            VIDEO_FREEZE_POLL_MS
        }

    /**
     * Weak Fire TV devices need 15000 ms without a video frame advance, five of their 3000 ms
     * polls. Other devices need 6000 ms, three 2000 ms polls.
     */
    fun liveVideoFreezeThresholdMs(): Long =
        if (DeviceCapabilities.isWeakAmazonFireTv) {
            WEAK_FIRE_TV_VIDEO_FREEZE_THRESHOLD_MS
        } else {
            VIDEO_FREEZE_THRESHOLD_MS
        }

    var finishedWatching = false
    var isSwitching = false
    var wasPlayingBeforeError = true
    /**
     * 60000 ms is one minute.
     */
    val LIVE_TV_DWELL_MS = 60000L
    var liveTvDwellRunnable: Runnable? = null
    var hasSustainedExoPlayback = false
    /**
     * 8000 ms matches the non-weak live audio watchdog delay.
     */
    val SUSTAINED_PLAYBACK_MS = 8000L
    var retryCountResetRunnable: Runnable? = null
    var vlcFallbackAttempted = false
    var softwareFallbackAttempted = false
    var confirmedVodCompatibilityFailure = false
    
    var continueButtonShown = false
    var continueCountdownTimer: CountDownTimer? = null
    var audioWatchdogRunnable: Runnable? = null
    var audioPositionAdvanced = false
    var hasRenderedFirstExoFrame = false

    var lastVideoFrameAdvanceMs: Long = 0L
    var videoFreezeRunnable: Runnable? = null
    var consecutiveVideoDropPolls: Int = 0

    /**
     * VOD MP4 polls every 500 ms, so the 1500 ms freeze threshold spans three polls. This is far
     * tighter than the live TV values.
     */
    val VOD_MP4_VIDEO_FREEZE_POLL_MS = 500L
    val VOD_MP4_VIDEO_FREEZE_THRESHOLD_MS = 1500L
    val VOD_MP4_STUTTER_MIN_DECODED_FRAMES_PER_POLL = 6
    val VOD_MP4_STUTTER_MIN_DROPPED_FRAMES_PER_POLL = 2
    val VOD_MP4_STUTTER_MIN_DROPPED_PERCENT = 25
    /**
     * With 500 ms VOD MP4 polls, four consecutive stuttering polls cover about 2000 ms.
     */
    val VIDEO_STUTTER_CONSECUTIVE_POLLS = 4
    val VOD_MP4_DROPPED_FRAME_CALLBACK_MIN_FRAMES = 30
    val VOD_MP4_DROPPED_FRAME_CALLBACK_MAX_ELAPSED_MS = 10000L

    var cachedSeriesData: MediaItem? = null
    
    // Subtitles
    var subtitles: ArrayList<Subtitle>? = null
    var selectedSubtitle: Subtitle? = null
    var captionsEnabled = false
    var nativeSubtitlesEnabled = false
    var fetchSubtitlesCall: Call? = null
    
    // Scrubbing
    var isScrubbingWithDpad = false
    var isScrubbingWithTouch = false
    var touchScrubStartTime: Long = 0L
    var scrubHoldStartTime: Long = 0L
    var lastDpadDownKey: Int = 0
    var lastDpadDownTime: Long = 0L
    /** Playback position (ms) when the scrub gesture started. */
    var scrubGestureStartPositionMs: Long = 0L
    var lastDpadDirection: Int = 0
    /** Seek target (ms) while scrubbing. */
    var scrubTargetPositionMs: Long = 0L
    var wasPlayingBeforeScrub: Boolean = false
    
    // Volume
    var isMuted = false
    var lastVolume = 1.0f
    
    // Overlays state
    var isCategoryOverlayVisible = false
    var isCategoriesOverlayVisible = false
    var isChannelHistoryVisible = false
    var categoriesChannelsOverlay: View? = null
    var seriesEpisodesPeekVisible = false
    var seriesEpisodesVisible = false
    var selectedSeasonInOverlay = -1
    var multiviewExpandedSquare = 0
    var lastMultiviewBackHandledAtMs = 0L
    /** Until this time (ms), exiting multiview is suppressed. */
    var multiviewSuppressExitUntilMs = 0L
    
    // Channel switching
    var currentChannels: List<EpgChannel> = emptyList()
    var currentChannelIndex = -1
    var currentPlayingEpgChannel: EpgChannel? = null
    
    // Categories
    var allCategories: List<app.fenvarex.player.MediaCategory> = emptyList()
    var categoryAdapter: ChannelCategoryAdapter? = null
    
    // Overlay adapters
    var overlayCategoryAdapter: OverlayCategoryAdapter? = null
    var overlayChannelAdapter: OverlayChannelAdapter? = null
    
    // Key handling
    var lastInteractionTime: Long = System.currentTimeMillis()
    val channelHistory: MutableList<ChannelHistoryEntry> = ArrayList()
    val MAX_HISTORY_SIZE = 10
    
    // Touch controls
    var touchScrubSpeedMultiplier = 1

    var pendingEngageKeyCode: Int = 0
    
    // ═══════════════════════════════════════════════════════════════════════════
    // RUNNABLES & HANDLERS
    // ═══════════════════════════════════════════════════════════════════════════
    
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    val scrubHandler = android.os.Handler(android.os.Looper.getMainLooper())
    val overlayHandler = android.os.Handler(android.os.Looper.getMainLooper())
    val controllerHandler = android.os.Handler(android.os.Looper.getMainLooper())
    val retryHandler = android.os.Handler(android.os.Looper.getMainLooper())
    var retryRunnable: Runnable? = null
    var retryStatusRunnable: Runnable? = null
    var fallbackTimeoutRunnable: Runnable? = null
    var permanentFailureFinishRunnable: Runnable? = null
    var controllerTimeoutRunnable: Runnable? = null

    /**
     * Returns null for active media. Otherwise, for example, series 42 with episodeId "e7" gives
     * "player_series_42_e7", and movie 42 gives "player_movies_42_item".
     */
    fun playerKey(): String? {
        return if (isActiveMedia) {
            null
        } else {
            "player_${if (isSeries) "series" else "movies"}_${mediaId}_${if (isSeries) episodeId else "item"}"
        }
    }
    
    // Video frame counters
    var lastRenderedVideoFrames: Int = -1
    var lastDroppedVideoFrames: Int = -1
    
    // Fetch calls
    var fetchSeriesCall: Call? = null
    var fetchChannelsCall: Call? = null
    
    // Decoded stream URL
    var decodedStreamUrl: String? = null
    
    // Badges
    var hasShownBadgesForCurrentStream = false
    var detectedResolutionHeight = 0
    var detectedHdrBadge: String? = null
    var detectedAudioBadge: String? = null
}
