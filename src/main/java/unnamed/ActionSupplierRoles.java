/*
 * Runs one of three deferred playback steps picked by kind, using a target object and one captured
 * long, and every branch returns the unit object. Kind 3 turns a requested position into a seek on
 * a playback controller. Kind 1 re-checks a catch-up controller after playback ends and then
 * restarts, goes to the live edge, applies a catch-up target or settles on an ended state. Any
 * other kind completes playback once its timer fires. Kind 1 and the default act only while the
 * player state's generation still equals the captured value and its status is ENDED, so a stale
 * step does nothing.
 */
package unnamed;

/**
 * ActionSupplier's kind 1 (a catch-up job's step, made only by the left-out PlaybackScreen), kind 3
 * (a sports session seek, made only by the left-out ApiResponseHandlerRoles) and its default branch (a playback completion timer, which nothing creates); this
 * file stays out of the build.
 */
public final class ActionSupplierRoles implements PlayerDataSource {

    public final byte kind;
    /**
     * For kind 3 this is the requested position in milliseconds; for every other kind it is the
     * player state generation the step was scheduled for.
     */
    public final long time;
    public final Object target;

    public ActionSupplierRoles(Object target, long time, byte kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stands in for the current position when the player reports none, and for the window
        // start in kind 1 when that start is null.
        long positionMs = 0L;
        MediaSourceInfo ended = MediaSourceInfo.ENDED;
        UnitObject unitObject = UnitObject.INSTANCE;
        long time = this.time;
        Object obj = this.target;
        switch (kind) {
            case 3: {
                PlaybackController franchiseOverviewController = (PlaybackController) obj;
                PlaybackRecord franchiseOverviewControllerSportsSessionTracker = franchiseOverviewController.playbackHolder;
                PlayerDataSource kotlinGenerator = franchiseOverviewControllerSportsSessionTracker.provider;
                Long curMs2 = franchiseOverviewController.player.currentPositionMs();
                if (curMs2 != null) {
                    positionMs = curMs2.longValue();
                }
                // Live streams are skipped, and so is a request for the position the player is
                // already at.
                if (!(franchiseOverviewController.getStatus() instanceof LiveStream) && time != positionMs) {
                    // Direction of the seek, for example time 30000 against position 20000 gives 1
                    // (forward).
                    int delta = time > positionMs ? 1 : -1;
                    long seekTarget = ((OffsetMapper) kotlinGenerator.invoke()).seekTo(time);
                    // The provider is invoked afresh for each call: once to map the requested
                    // time, once to get the offset in the seek's direction.
                    long offsetFor = ((OffsetMapper) kotlinGenerator.invoke()).getOffsetFor(delta, seekTarget);
                    SeekAction sportsSessionProgressMarker = franchiseOverviewController.progressMarker;
                    // A pending progress marker is abandoned before seeking: the awaiting flag is
                    // set, the elapsed start is cleared, the store is reset and a started source
                    // has its pending work cancelled.
                    if (sportsSessionProgressMarker != null) {
                        if (sportsSessionProgressMarker != null) {
                            franchiseOverviewController.wasAwaitingMarker = true;
                        }
                        if (franchiseOverviewController.elapsedStartMs != null) {
                            franchiseOverviewController.elapsedStartMs = null;
                        }
                        SportsSessionStore nextEpisodeSpeedController = franchiseOverviewControllerSportsSessionTracker.store;
                        nextEpisodeSpeedController.reset();
                        if (franchiseOverviewControllerSportsSessionTracker.started) {
                            franchiseOverviewControllerSportsSessionTracker.source.cancelPending();
                        }
                        franchiseOverviewControllerSportsSessionTracker.started = false;
                    }
                    // A short forward seek that lands near the end is a jump to the end; e.g.
                    // position 100000, offset 103000 and end time 106000 differ by under 5000 both
                    // ways, so jumpToEnd runs.
                    if (delta > 0 && offsetFor - positionMs < 5000L && Math.abs(franchiseOverviewController.getTimeAt(1, franchiseOverviewController.adjustPosition(Long.MAX_VALUE)) - offsetFor) < 5000L) {
                        franchiseOverviewController.jumpToEnd();
                    } else {
                        franchiseOverviewController.scheduleSeek(offsetFor, SeekMode2.EXACT);
                    }
                    // The UI refreshes only when a marker was abandoned above.
                    if (sportsSessionProgressMarker != null) {
                        SportsSessionUiRenderer sportsSessionUiRenderer = franchiseOverviewController.uiController;
                        sportsSessionUiRenderer.refresh();
                    }
                }
                break;
            }
            case 1: {
                CatchupController catchupController = (CatchupController) obj;
                // The pending job is cleared first, so this step no longer counts as pending while
                // it runs.
                catchupController.pendingJob = null;
                KeyedCache channel = catchupController.requester;
                PlaybackApi playbackHolder = (PlaybackApi) catchupController.store.player;
                PlaybackSnapshot2 playerState = (PlaybackSnapshot2) playbackHolder.stateFlow().getValue();
                if (playerState.generation == time && playerState.status == ended) {
                    SpeedCalculator tracker = catchupController.holder;
                    FreshnessPolicy window = catchupController.window;
                    if (window != null) {
                        boolean hasWindow = window.hasWindow;
                        Long curMs = playbackHolder.currentPositionMs();
                        if (curMs != null && hasWindow) {
                            Long endMs = window.endMs();
                            // Try again at the current position unless it is close to the window's end
                            // or a try was made within the last 10 seconds.
                            retry: {
                                if (endMs != null) {
                                    // With a known end, no retry happens within two minutes of it,
                                    // e.g. end 600000 blocks any position from 480000 on.
                                    if (curMs >= endMs - 120000L) {
                                        break retry;
                                    }
                                } else {
                                    Long startMs = window.startMs();
                                    // Without an end, the limit is one minute before the start, or
                                    // before 0 when the start is null.
                                    if (curMs >= (startMs != null ? startMs : positionMs) - 60000L) {
                                        break retry;
                                    }
                                }
                                Long lastValue = tracker.lastValue;
                                if (lastValue != null) {
                                    // Throttles retries: e.g. last try at 50000 and current 55000
                                    // gives 5000, under 10000, so no retry.
                                    if (Math.max(tracker.lastTimestamp, curMs) - lastValue < 10000L) {
                                        break retry;
                                    }
                                }
                                // Only a successful restart records the position as both the last
                                // value and the timestamp.
                                if (playbackHolder.restartAt(curMs)) {
                                    tracker.lastValue = curMs;
                                    tracker.lastTimestamp = curMs;
                                    return unitObject;
                                }
                            }
                            // When no restart happened and the window has an end, the live edge is
                            // loaded if the channel holds the item and has nothing pending;
                            // otherwise the ended state is set.
                            if (endMs != null) {
                                if (channel.contains(catchupController.item) && channel.pending == null) {
                                    catchupController.loadCatchup(CatchupAction.GO_LIVE_EDGE, catchupController.buildEndedState());
                                    return unitObject;
                                }
                                catchupController.setState(catchupController.buildEndedState());
                                return unitObject;
                            }
                        }
                        // Also reached when the position or the window is missing. A catch-up
                        // target is tried only for a fresh, loaded controller.
                        if (hasWindow && catchupController.fresh && catchupController.loaded) {
                            KeyedItem targetItem = catchupController.findCatchupTarget();
                            if (targetItem != null) {
                                catchupController.applyTarget(targetItem);
                                return unitObject;
                            }
                        }
                        catchupController.setState(catchupController.buildEndedState());
                    }
                }
                break;
            }
            default: {
                PlaybackController5 playbackController = (PlaybackController5) obj;
                // The timer is cleared before the state check, even when the check fails.
                playbackController.timer = null;
                PlaybackSnapshot2 playerState2 = (PlaybackSnapshot2) ((PlaybackApi) playbackController.session.player).stateFlow().getValue();
                if (playerState2.generation == time && playerState2.status == ended) {
                    playbackController.onPlaybackCompleted();
                    break;
                }
                break;
            }
        }
        return unitObject;
    }
}
