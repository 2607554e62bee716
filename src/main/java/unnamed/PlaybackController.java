/*
 * Translates player-control calls into actions on a PlaybackApi, on a PlaybackRecord's seek
 * requester and started flag, on stored preferences and on UI helpers, leaving getStatus and
 * setListener to subclasses. Scrubbing runs as a sequence. First, prepare records the start time,
 * cancels pending seeks and pauses a playing player, noting that in the record's started flag.
 * Then setPosition or schedulePlay seek and resume only when that flag is set, while
 * consumeStartFlag ends the sequence without seeking. The retry and play keys share one choice
 * between retry, play and nothing, derived from isEmpty and the subclass status.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.fenvarex.player.R;
import app.fenvarex.player.StreamActivityExo;

public abstract class PlaybackController implements PlayerControls2, PlayerControls, ItemSource2 {
    public final PlaybackApi player;
    public final PlaybackRecord playbackHolder;
    public final PlayerPreferences preferences;
    public final ActionDispatcher repository;
    public final StepRunner uiController;
    public final PlayerDataSource completionHandler;

    /**
     * Set by prepare and reset to null by setPosition, schedulePlay and consumeStartFlag. Within
     * this class it is only ever tested for null.
     */
    public Long elapsedStartMs;
    /**
     * True only while schedulePlay runs shouldSkipSeek. While it is true, consumeStartFlag leaves
     * elapsedStartMs in place.
     */
    public boolean seekInProgress;
    /**
     * Holds the latest SeekAction seen by updateProgressMarker, or null when the current event is
     * of any other type.
     */
    public SeekAction progressMarker;
    /**
     * When set, the next update that finds no SeekAction clears the flag and fires
     * completionHandler exactly once.
     */
    public boolean wasAwaitingMarker;

    public PlaybackController(
            PlaybackApi player,
            PlaybackRecord playbackHolder,
            PlayerPreferences preferences,
            ActionDispatcher repository,
            StepRunner uiController,
            PlayerDataSource completionHandler
    ) {
        // getClass() acts as a null check: a null uiController throws NullPointerException before
        // any field is assigned.
        uiController.getClass();
        this.player = player;
        this.playbackHolder = playbackHolder;
        this.preferences = preferences;
        this.repository = repository;
        this.uiController = uiController;
        this.completionHandler = completionHandler;
    }

    /**
     * Returns whether prepare had paused a playing player and clears that flag without resuming,
     * leaving the follow-up to the caller. Pending seeks are cancelled either way.
     */
    public final boolean consumeStartFlag(String reason) {
        if (!seekInProgress && elapsedStartMs != null) {
            clearElapsedStart(this);
        }

        PlaybackRecord holder = playbackHolder;
        holder.source.cancelPending();
        boolean hadStarted = holder.started;
        holder.started = false;
        return hadStarted;
    }

    public MediaMetadata2 buildStatusSnapshot() {
        // Captions count as on for every mode except OFF, including UNAVAILABLE. The volume comes
        // from stored preferences, not from the live player.
        PlaybackSnapshot2 state = player.stateSource().getValue();
        int storedVolumePercent = preferences.getVolume();
        state.getClass();
        return new MediaMetadata2(
                state.captionMode != CaptionMode.OFF,
                state.tracks,
                state.selection,
                storedVolumePercent,
                false,
                null
        );
    }

    public final void updateProgressMarker(PlayerEvent event) {
        PlayerEventResult result = event.currentEvent();
        progressMarker = result instanceof SeekAction ? (SeekAction) result : null;

        if (wasAwaitingMarker && progressMarker == null) {
            wasAwaitingMarker = false;
            completionHandler.invoke();
        }
    }

    @Override
    public final boolean isEmpty() {
        return player.stateSource().getValue().state == MediaSourceInfo.UNAVAILABLE;
    }

    /**
     * Replaces any pending seek timer with this position in EXACT mode. When the player reports
     * SeekSupport.REREQUEST, ActionTask3 applies the seek after 700 ms. Quick repeated calls
     * therefore keep restarting the timer, and only the last position is applied. Any other seek
     * mode applies the seek at once.
     */
    @Override
    public final void seekTo(long requestedMs) {
        PlaybackRecord holder = playbackHolder;
        long currentPositionMs = holder.getResumePosition();
        // shouldSkipSeek always returns false unless a subclass overrides it.
        if (shouldSkipSeek(currentPositionMs, requestedMs)) {
            return;
        }

        SeekRequester controlsStore = holder.source;
        ReportListener trackingTimer = (ReportListener) controlsStore.pendingTask;
        if (trackingTimer != null) {
            trackingTimer.cancel();
        }
        controlsStore.pendingTask = null;
        controlsStore.requestedPosition = requestedMs;
        controlsStore.requestedMode = SeekMode2.EXACT;
        if (((PlaybackApi) controlsStore.api).getSeekMode() == SeekSupport.REREQUEST) {
            controlsStore.pendingTask = ((MainHandler) controlsStore.timeoutScheduler).schedule(
                    700L,
                    new ActionTask3(controlsStore, (byte) 20)
            );
        } else {
            controlsStore.apply(true);
        }
    }

    @Override
    public final int size() {
        // Converts the player's volume to a rounded percentage: a volume of 0.456 gives 46.
        return kotlin.math.MathKt.roundToInt(player.getVolume() * 100f);
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public abstract SuccessEvent getStatus();

    @Override
    public abstract void setListener(TrackAction action);

    @Override
    public final void setPosition(long startMs) {
        clearElapsedStart(this);

        PlaybackRecord holder = playbackHolder;
        PlaybackApi player = holder.store;
        Long currentMs = player.getPosition();
        SeekRequester controlsStore = holder.source;
        controlsStore.cancelPending();
        // Seeks only when the position is unknown or more than one second away. At 10 000 ms, a
        // target of 10 800 is skipped and a target of 11 200 is requested.
        if (currentMs == null || Math.abs(currentMs - startMs) > 1_000L) {
            controlsStore.requestSeek(startMs, SeekMode2.EXACT);
        }
        // Resumes only if prepare paused a playing player. The flag is cleared either way, so a
        // second call does not resume again.
        if (holder.started) {
            player.resume();
        }
        holder.started = false;
    }

    @Override
    public final void setVolumePercent(int percent) {
        // The volume is read back after setting, so the stored value and the displayed level
        // follow the player's value rather than the requested percent.
        player.setVolume(percent / 100f);
        preferences.saveVolume(player.getVolume());
        uiController.showVolume(size());
    }

    @Override
    public final void toggleCaptions() {
        // The caption mode is read again after the toggle because the new state shows whether
        // enabling succeeded. Turning off shows the off toast; turning on shows the missing toast
        // if the mode is now UNAVAILABLE, and the on toast otherwise.
        boolean enableCaptions = player.stateSource().getValue().captionMode == CaptionMode.OFF;
        player.setCaptionsEnabled(enableCaptions);
        CaptionMode activeMode = player.stateSource().getValue().captionMode;
        java.util.Objects.requireNonNull(activeMode);
        uiController.showToast(
                !enableCaptions
                        ? R.string.playback_captions_off_toast
                        : activeMode == CaptionMode.UNAVAILABLE
                        ? R.string.playback_captions_missing
                        : R.string.playback_captions_on_toast
        );
    }

    @Override
    public final Long getDuration() {
        return playbackHolder.getCachedValue();
    }

    @Override
    public final long adjustPosition(long deltaMs) {
        return ((OffsetMapper) playbackHolder.provider.invoke()).seekTo(deltaMs);
    }

    @Override
    public void retryOrPlay() {
        SuccessEvent status = getStatus();
        // Nothing loaded gives RETRY. A LiveStream status offering TRY_AGAIN gives RETRY, and any
        // other LiveStream gives NOTHING. Any other status gives PLAY.
        PrimaryAction action = isEmpty() ? PrimaryAction.RETRY :
                status instanceof LiveStream ? (
                        ((LiveStream) status).actions.contains(TrackAction.TRY_AGAIN)
                                ? PrimaryAction.RETRY
                                : PrimaryAction.NOTHING
                ) : PrimaryAction.PLAY;

        switch (action) {
            case PLAY -> player.resume();
            case RETRY -> retryPlayback();
            case NOTHING -> {}
            default -> Logger2.logUnknown();
        }
    }

    @Override
    public final boolean isPlaying() {
        // Answered from the record's store, not from player: the result is whether its seek mode
        // is in the static fatalErrors set.
        return PlaybackRecord.fatalErrors.contains(playbackHolder.store.getSeekMode());
    }

    @Override
    public final void retryOrPlayIfHidden() {
        SuccessEvent status = getStatus();
        PrimaryAction action = isEmpty() ? PrimaryAction.RETRY :
                status instanceof LiveStream ? (
                        ((LiveStream) status).actions.contains(TrackAction.TRY_AGAIN)
                                ? PrimaryAction.RETRY
                                : PrimaryAction.NOTHING
                ) : PrimaryAction.PLAY;

        switch (action) {
            // Unlike retryOrPlay, PLAY here calls player.retry rather than resume. A visibility
            // other than 0 (View.VISIBLE) means INVISIBLE or GONE.
            case PLAY -> {
                // Only acts while the loading view is not visible
                if (((PlayerOverlay) ((kotlin.Lazy) uiController.overlayRef).getValue()).host.loadingView.getVisibility() != 0) {
                    player.retry();
                }
            }
            case RETRY -> retryPlayback();
            case NOTHING -> {}
            default -> Logger2.logUnknown();
        }
    }

    @Override
    public final void selectQuality(String quality) {
        quality.getClass();
        player.setQuality(quality);
    }

    @Override
    public final long getTimeAt(int axis, long value) {
        return ((OffsetMapper) playbackHolder.provider.invoke()).getOffsetFor(axis, value);
    }

    @Override
    public final long getCurrentPosition() {
        return playbackHolder.getResumePosition();
    }

    @Override
    public final void retryPlayback() {
        SuccessEvent status = getStatus();
        LiveStream reviewTrack = status instanceof LiveStream ? (LiveStream) status : null;
        // A LiveStream offering TRY_AGAIN is handed to the subclass through setListener. Any other
        // status reloads the player directly.
        if (reviewTrack != null && reviewTrack.actions.contains(TrackAction.TRY_AGAIN)) {
            setListener(TrackAction.TRY_AGAIN);
        } else {
            player.retryLoad();
        }
    }

    @Override
    public final void applySubtitleStyle() {
        // The casts require uiController to hold a StreamActivityExo, a lazily created
        // SharedPreferences and a PlayerOverlayBinding.
        CaptionStyleDialog.show(
                (StreamActivityExo) uiController.activity,
                (SharedPreferences) ((kotlin.Lazy) uiController.preferencesRef).getValue(),
                ((PlayerOverlayBinding) uiController.binding).playerView.getSubtitleView()
        );
    }

    @Override
    public final void handleBack() {
        ((NavigationHandler) uiController.navigation).dispatch(NavigationKey.BACK);
    }

    @Override
    public final long getBufferedDuration() {
        return playbackHolder.timeoutMs;
    }

    @Override
    public final void reset() {
        PlaybackRecord holder = playbackHolder;
        long currentMs = holder.store.stateSource().getValue().position;
        Long cachedMs = holder.cachedValue;
        // The cache is updated and fallbackProvider runs only when nothing is cached or the
        // store's position has changed. Repeated calls at the same position therefore trigger it
        // once.
        if (cachedMs == null || cachedMs.longValue() != currentMs) {
            holder.cachedValue = currentMs;
            holder.fallbackProvider.invoke();
        }
    }

    @Override
    public final void scheduleSeek(long requestedMs, SeekMode2 mode) {
        PlaybackRecord holder = playbackHolder;
        holder.getResumePosition();
        holder.source.requestSeek(requestedMs, mode);
    }

    @Override
    public final void schedulePlay(long requestedMs, SeekMode2 streamInfo) {
        PlaybackRecord playbackHolder = this.playbackHolder;
        PlaybackApi player = playbackHolder.store;
        SeekRequester store = playbackHolder.source;
        // Position comes from player here, whereas setPosition reads holder.store. A null position
        // counts as 0.
        Long positionMs = this.player.getPosition();
        long currentMs = positionMs != null ? positionMs : 0L;

        // The flag brackets only the shouldSkipSeek call, so it is already false again when either
        // branch runs.
        seekInProgress = true;
        boolean shouldSkipSeek = shouldSkipSeek(currentMs, requestedMs);
        seekInProgress = false;

        // Both outcomes clear the start time and undo a prepare-time pause. The skip path also
        // fires completionHandler and cancels the pending seek instead of requesting a new one.
        if (shouldSkipSeek) {
            clearElapsedStart(this);
            completionHandler.invoke();
            store.cancelPending();
            if (playbackHolder.started) {
                player.resume();
            }
            playbackHolder.started = false;
        } else {
            clearElapsedStart(this);
            store.requestSeek(requestedMs, streamInfo);
            if (playbackHolder.started) {
                player.resume();
            }
            playbackHolder.started = false;
        }
    }

    @Override
    public final void pause() {
        player.pause();
    }

    /** PlayerControls' pause (the pause key, PlayerCommand kind 2). */
    @Override
    public final void pause2() {
        pause();
    }

    @Override
    public final void hideOverlay() {
        ((PlayerOverlay) ((kotlin.Lazy) uiController.overlayRef).getValue()).hide();
    }

    public static void clearElapsedStart(PlaybackController controller) {
        if (controller.elapsedStartMs == null) {
            return;
        }

        controller.elapsedStartMs = null;
    }

    @Override
    public final void prepare() {
        elapsedStartMs = SystemClock.elapsedRealtime();
        PlaybackRecord holder = playbackHolder;
        holder.source.cancelPending();
        PlaybackApi player = holder.store;
        PlaybackSnapshot2 snapshot = player.stateSource().getValue();
        // Pauses only when the player would otherwise keep playing, meaning playWhenReady is set
        // and the state is in playingStates. started records exactly that case, so the later
        // resume restores only it.
        boolean shouldResumeAfterStart = snapshot.playWhenReady && PlaybackRecord.playingStates.contains(snapshot.state);
        holder.started = shouldResumeAfterStart;
        if (shouldResumeAfterStart) {
            player.pause();
        }
    }

    @Override
    public final void seekToStart() {
        PlaybackRecord holder = playbackHolder;
        // Any pending requested seek is cancelled first. The store then seeks to 0 directly rather
        // than through the requester.
        holder.source.cancelPending();
        holder.store.seekTo(0L, SeekMode2.EXACT);
    }

    @Override
    public MediaMetadata2 getState() {
        return buildStatusSnapshot();
    }

    /**
     * Hook for subclasses; the base class never skips. schedulePlay calls it with seekInProgress
     * set.
     */
    public boolean shouldSkipSeek(long playbackPositionMs, long seekPositionMs) {
        return false;
    }

    @Override
    public final void selectScreenSize(String sizeCode) {
        sizeCode.getClass();
        // An unknown size code is ignored: nothing is stored and the view is left unchanged.
        ScreenSizeMode screenSizeMode = ProfileFileHandler.findByKey(sizeCode);
        if (screenSizeMode == null) {
            return;
        }

        byte resizeModeCode = screenSizeMode.code;
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.getClass();
        // The mode's byte code is stored under screenSize and also passed straight to
        // setResizeMode, so the same number serves both.
        editor.putInt("screenSize", resizeModeCode);
        editor.apply();

        ((PlayerOverlayBinding) uiController.binding).playerView.setResizeMode(resizeModeCode);
    }

    @Override
    public final java.util.List getItems(CueQuery query) {
        // Queries the repository with a fresh snapshot on every call, so the items reflect the
        // player state at that moment.
        return (java.util.List) repository.query(query, buildStatusSnapshot());
    }

    @Override
    public final void close() {
        playbackHolder.source.cancelPending();
    }
}
