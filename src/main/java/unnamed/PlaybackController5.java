/*
 * Drives episode-to-episode playback. setMedia installs a GuideSessionRequest, clears timers,
 * flags and the overlay, and attaches the request to the session. onPlaybackCompleted reports
 * completion, then either ends playback, shows a still-watching overlay, or hands the next episode
 * to advanceToEpisode. Season and episode come from the selector, applied to the list from
 * watchedProvider and the current request's searchRequest. The ended and stopped flags, timer,
 * pending overlay and stillWatchingTracker are shared state; advanceToEpisode acts only while a
 * current item is set and ended is false.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

import app.fenvarex.player.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlaybackController5 {

    public final PlaybackController playlistController;
    public final PlaybackActionHandler stringResolver;
    public final PlaybackActionHandler overlayController;

    public final MainHandler repository;
    public final ActionTask watchedProvider;
    public final SharedResourceHolder catalog;

    public final TextSettings mediaFactory;
    public final PlaybackReporter analytics;
    public final long retryDelayMs;

    public final ActiveMediaCache selector;

    // ------------------------------------------------------------------ //
    // State
    // ------------------------------------------------------------------ //
    public final StateFlag stateFlag;
    public final PanelContext session;

    /**
     * Null until setMedia runs; while null, the season and episode lookups pass a null
     * searchRequest and advanceToEpisode does nothing.
     */
    public GuideSessionRequest currentItem;

    // Analytics timers
    public ReportListener timer;
    /**
     * Both start at -1; setMedia overwrites lastPosition with the session's current playback
     * position.
     */
    public long lastPlayTime;
    public long lastPosition;

    // Engagement trigger
    public WindowCounter stillWatchingTracker;

    public MediaSourceInfo listener;

    public SuccessEvent pendingOverlay; // OverlayState subtype

    /**
     * Set by stop and cleared by setMedia; while true, advanceToEpisode ignores requests.
     */
    public boolean ended;

    /**
     * Cleared by setMedia; when true, onPlaybackCompleted treats the episode as missing and ends
     * playback.
     */
    public boolean stopped;

    // Session of the snapshots this controller follows; ids at or below staleSessionId are ignored.
    public long sessionId;
    public long staleSessionId;
    public ReportListener pendingTask;
    public boolean suspended;
    public boolean upNextDismissed;

    /** Resolve the season for the currently-playing item. */
    public final Season getCurrentSeason() {
        // The selector returns a pair for the provider's list and the current request's
        // searchRequest; the season is its first element, and getCurrentEpisode reads the second.
        List root = (List)watchedProvider.invoke();
        GuideSessionRequest mediaItem = currentItem;
        return (Season)selector.getKey(root, mediaItem != null ? mediaItem.searchRequest : null).first;
    }

    public final EpisodeItem getCurrentEpisode() {
        List root = (List)watchedProvider.invoke();
        GuideSessionRequest mediaItem = currentItem;
        return (EpisodeItem)selector.getKey(root, mediaItem != null ? mediaItem.searchRequest : null).second;
    }

    // ------------------------------------------------------------------ //
    // Lifecycle
    // ------------------------------------------------------------------ //

    public PlaybackController5(PanelContext session,
            PlaybackController playlistController,
            PlaybackReporter analytics,
            PlaybackActionHandler stringResolver,
            PlaybackActionHandler overlayController,
            MainHandler repository,
            ActionTask watchedProvider,
            SharedResourceHolder catalog,
            TextSettings mediaFactory,
            long retryDelayMs) {
        super();
        this.session = session;
        this.playlistController = playlistController;
        this.analytics = analytics;
        this.stringResolver = stringResolver;
        this.overlayController = overlayController;
        this.repository = repository;
        this.watchedProvider = watchedProvider;
        this.catalog = catalog;
        this.mediaFactory = mediaFactory;
        this.retryDelayMs = retryDelayMs;
        this.selector = new ActiveMediaCache(catalog);
        this.lastPlayTime = -1;
        this.lastPosition = -1;
        this.stateFlag = new StateFlag((byte)3);
        this.stillWatchingTracker = new WindowCounter(retryDelayMs);
    }

    // ------------------------------------------------------------------ //
    // PlayerState transitions
    // ------------------------------------------------------------------ //

    public final void onPlaybackCompleted() {
        // Completion is reported before any decision, so it is sent on every path, including the
        // ending one.
        this.analytics.report(ReportTrigger.COMPLETION);

        EpisodeItem episode = this.getCurrentEpisode();
        
        // A stopped session drops the episode, which routes completion to the ending branch below
        // instead of advancing.
        if (stopped) episode = null;
        // Ask "still watching?" after 3 consecutive auto-advances once the tracker's interval has passed.
        WindowCounter tracker = stillWatchingTracker;
        // For example, with streamId 3, acknowledged at 10000 ms, total 60000 and now 75000, 65000
        // >= 60000 so the overlay shows; with streamId 2 the episode advances instead.
        boolean showStillWatching = episode != null && tracker.streamId >= 3
                && SystemClock.elapsedRealtime() - tracker.acknowledged >= tracker.total;

        // Not streaming an episode → stop and emit END.
        if (episode == null) {
            // stop cancels the timer and sets ended before the progress tracker is told playback
            // has ENDED.
            this.stop();
            ((ProgressTracker)playlistController.progress).update(PlaybackStatus.ENDED);
            return;
        }

        // The overlay path does not advance, so the next episode is left to whatever handles the
        // overlay's actions.
        if (showStillWatching) {
            this.showOverlay(new StillWatchingOverlay(OverlayType.STILL_WATCHING, (String)this.stringResolver.invoke(
                    Integer.valueOf(R.string.playback_still_watching)), CollectionsKt.listOf(new TrackAction[]{TrackAction.CONTINUE_WATCHING, TrackAction.BACK})));
        } else {
            advanceToEpisode(episode, true);
        }
    }

    /**
     * incrementTracker true counts one more automatic advance; false resets the count and restarts
     * the interval from now.
     */
    public final void advanceToEpisode(EpisodeItem nextEpisode, boolean incrementTracker) {
        GuideSessionRequest item = this.currentItem;
        if (item != null) {
            GuideSessionRequest current = ended ? null : item;
            if (current != null) {
                WindowCounter tracker = stillWatchingTracker;
                if (incrementTracker) {
                    tracker.streamId++;
                } else {
                    tracker.streamId = 0;
                    tracker.acknowledged = SystemClock.elapsedRealtime();
                }

                // Emit analytics for the episode we're leaving.
                this.analytics.report(ReportTrigger.EPISODE_CHANGE);

                // Derive a fresh MediaItem for the next episode and attach it
                // to the player via the same code path as any other selection.
                MediaItem currentMediaItem = current.mediaItem;
                // The new item copies the current MediaItem with the next episode's id, name,
                // season and episode number, and that copy is used to look up a match through
                // findTmdbMatch.
                MediaItem key = MediaItem.copyWith(currentMediaItem, nextEpisode.getId(), nextEpisode.getName(), nextEpisode.getSeason(), nextEpisode.getEpisode());
                MatchResult tmdbMatch = ((SharedResourceHolder)catalog.target).findTmdbMatch(key);
                String string = nextEpisode.getStreamUrl();
                GuideSessionRequest nextRequest = new GuideSessionRequest(key, new EncodedUrl(string), tmdbMatch.id, 8);

                // setMedia runs first, so the new request is attached and the timer, flags and
                // overlay are cleared before the playlist controller is reset and advanced.
                setMedia(nextRequest);
                playlistController.reset();
                PlaybackController controller = playlistController;
                controller.advance();
            }
        }
    }

    // ------------------------------------------------------------------ //
    // OverlayState
    // ------------------------------------------------------------------ //

    public final void showOverlay(SuccessEvent newState) {
        // An overlay equal to the pending one, including null over null, is ignored, so
        // overlayController is not called twice for the same state.
        if (Intrinsics.areEqual((SuccessEvent)newState, (SuccessEvent)this.pendingOverlay)) {
            return;
        }

        SuccessEvent previous = (SuccessEvent)this.pendingOverlay;
        String j = previous != null ? ListUtils3.keyOf((SuccessEvent)previous) : null;
        this.pendingOverlay = newState;
        if (newState != null) {
            ListUtils3.keyOf((SuccessEvent)newState).equals(j);
        }

        // A null state is forwarded too, which is how setMedia clears the overlay.
        this.overlayController.invoke(newState);
    }

    // ------------------------------------------------------------------ //
    // stop / reset
    // ------------------------------------------------------------------ //

    public final void stop() {
        // Only cancels and forgets the timer and marks the session ended; the current item and
        // overlay are kept.
        ReportListener timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        ended = true;
    }

    // ------------------------------------------------------------------ //
    // setMedia
    // ------------------------------------------------------------------ //

    public final void setMedia(GuideSessionRequest request) {
        // Clears the ended, stopped and state flags, so the new item can be advanced from and
        // completed again.
        currentItem = request;
        ReportListener timer = this.timer;
        if (timer != null) timer.cancel();
        this.timer = null;
        ended = false;
        stopped = false;
        stateFlag.value = false;

        // Clear any overlay.
        showOverlay(null);
        // The position is read from the session's state before attach, so lastPosition holds the
        // value from before this request was attached.
        lastPosition = ((PlaybackSnapshot2)((PlaybackApi)session.l).stateSource().getValue()).position;
        session.attach(request);
    }
}
