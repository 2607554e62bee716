/*
 * Coordinates a catch-up playback screen, keeping its collaborators in Object fields that are cast
 * back to concrete types at each use. The first constructor builds the playback stack from a
 * stream configuration, sharing one seek requester and one tracker callback between pieces. The
 * second stores layout views in the same fields, and each method's casts assume the type one
 * particular constructor put there. Requests reach playEntry through accept or onMessage, and
 * position updates drive the end-of-programme countdown and autoplay. Snapshots passed to bind
 * drive on-screen messages, error states and next-step scheduling, while refresh, close and
 * onPause all cancel the controller's pending work.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ViewStatsStripBinding;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackScreen implements ViewHost, x15 {

    public static final ScreenHelper HELPER = new ScreenHelper();
    /**
     * Typed Object because the two constructors store different things here; root, for instance,
     * holds the StreamConfig in one and the ConstraintLayout in the other.
     */
    public final Object root;
    public final Object session;
    public final Object playerView;
    public final Object catchupUi;
    public final Object catchupController;
    public final Object presenter;
    public final Object progressState;
    public final Object overlay;
    public final Object playerController;
    public final Object timeline;
    public final Object backdrop;
    public final Object controls;
    public final Object messages;

    public PlaybackScreen(StreamConfig config, CoroutineScope analytics) {
        this.root = config;
        this.session = config.api;
        this.playerView = config.stepRunner;
        // In this form catchupUi holds a request builder rather than a view; refresh cancels its
        // job and hide hands it the pending item.
        this.catchupUi = new RequestBuilder3(config.catchupSource, analytics);

        // One seek requester is passed to both the holder and the record.
        SeekRequester controlsController = new SeekRequester((PlaybackApi) session, config.dispatcher);
        PlaybackHolder holder = new PlaybackHolder((PlaybackApi) session, controlsController, config.holderOptions,
                new ScreenCallback(this, (byte) 0));
        this.catchupController = holder;
        // Across this constructor PlaybackEventHandler2 receives each byte 0 to 7 exactly once and
        // ScreenCallback each byte 0 to 6 exactly once, all bound to this screen.
        PlaybackEventHandler2 primaryHandler = new PlaybackEventHandler2(this, (byte) 5);
        PlaybackEventHandler2 secondaryHandler = new PlaybackEventHandler2(this, (byte) 6);
        ApiResponseHandler responseHandler = new ApiResponseHandler(holder, primaryHandler, secondaryHandler);
        CatchupController catchup = new CatchupController(responseHandler, (StepRunner) playerView,
                new ScreenCallback(this, (byte) 6),
                new PlaybackEventHandler2(this, (byte) 7), new PlaybackEventHandler2(this, (byte) 0),
                new PlaybackEventHandler2(this, (byte) 1), config.dispatcher);
        this.presenter = catchup;

        // Shared between the record and the progress tracker.
        ScreenCallback trackerCallback = new ScreenCallback(this, (byte) 1);
        PlaybackRecord record = new PlaybackRecord((PlaybackApi) session, controlsController,
                trackerCallback, config.videoSettings.initialMode(), new ScreenCallback(this, (byte) 2));
        this.progressState = new ProgramTracker(trackerCallback, new PlaybackEventHandler2(this, (byte) 2));
        this.overlay = new Headers2(new PlaybackEventHandler2(this, (byte) 3),
                config.overlayOptions, config.dispatcher, new PlaybackEventHandler2(this, (byte) 4));
        PlayerCore player = new PlayerCore((PlaybackApi) session, catchup, record, config.videoSettings,
                config.playerOptions, (StepRunner) playerView, new ScreenCallback(this, (byte) 3),
                new ScreenCallback(this, (byte) 4));
        this.playerController = player;
        this.timeline = RemoteKeyConfigs.buildDefaultConfig(config.remoteKeys);
        // Read from the holder through controlsLazy.getValue(), so the holder must be built first;
        // getCursor later returns this same object.
        this.backdrop = (PlayerControls2) ((c12) holder.controlsLazy).getValue();
        this.controls = new ApiResponseHandler(new SwitchFunction((byte) 3), player,
                backdrop, playerView, (byte) 18);
        this.messages = new MultiTypeHolder(record, session, new ScreenCallback(this, (byte) 5), (byte) 23);
    }

    public PlaybackScreen(ConstraintLayout root, LinearLayout session, CategoryBinding playerView,
                  ImageView catchupUi, ImageView catchupController, ScrollView binding, LinearLayout binding1,
                  ScrollView binding2, ProgressBar binding3, RecyclerView binding4, ViewStatsStripBinding binding5,
                  TextView binding6, LinearLayout binding7) {
        this.root = root;
        this.session = session;
        this.playerView = playerView;
        this.catchupUi = catchupUi;
        this.catchupController = catchupController;
        this.presenter = binding;
        this.progressState = binding1;
        this.overlay = binding2;
        this.playerController = binding3;
        this.timeline = binding4;
        this.backdrop = binding5;
        this.controls = binding6;
        this.messages = binding7;
    }
    @Override
    public void close() {
        ((OverlayState) ((Headers2) overlay).state).dismiss();
        ((CatchupController) presenter).cancelPending();
    }

    /**
     * Runs in a fixed order: commit the request to the controller, start loading it through the
     * response handler, notify the item listener, then advance the step runner.
     */
    public void playEntry(ClippedRequest request) {
        CatchupController catchup = (CatchupController) presenter;
        catchup.commit(request);
        catchup.responseHandler.start(request);
        catchup.itemListener.c(request);
        ((StepRunner) playerView).advance();
    }

    @Override
    public PlaybackControls getRequest() {
        return (PlaybackControls) timeline;
    }

    @Override
    public PlaybackType getLayout() {
        return PlaybackType.CATCHUP;
    }

    @Override
    public boolean isOpen() {
        // Open only for the NATIVE and REREQUEST seek modes; any other mode reports closed.
        return ((PlaybackApi) session).getSeekMode() == SeekSupport.NATIVE
                || ((PlaybackApi) session).getSeekMode() == SeekSupport.REREQUEST;
    }

    @Override
    public SidePanel getSidePanel() {
        // This screen has no side panel, so callers get null.
        return null;
    }

    @Override
    public void reset() {
        PlayerCore player = (PlayerCore) playerController;
        // Reapplies the current video settings: speed from scale(), the step runner's mode from
        // the player's size(), and the player view's resize mode.
        player.player.setPlaybackSpeed(player.videoSettings.scale());
        ((StepRunner) player.uiController).setMode(player.size());
        ((PlayerOverlayBinding) player.uiController.binding).playerView
                .setResizeMode(player.videoSettings.resizeMode());
    }

    @Override
    public void hide() {
        CatchupController catchup = ((CatchupController) presenter);
        // The cancelled flag moves into flags.restored and is then cleared; bind consults restored
        // to keep a shown LiveStream across new media and to hold back the next step while a
        // catch-up-ended state is shown.
        catchup.flags.restored = catchup.cancelled;
        catchup.cancelled = false;
        PlaybackHolder holder = ((PlaybackHolder) catchupController);
        // The session is stopped only if the holder is marked active, and the mark is cleared
        // either way, so a second hide does not stop it again.
        if (holder.active) {
            ((PlaybackApi) holder.session).stop();
        }
        holder.active = false;
        ClippedRequest pending = catchup.item;
        // The pending item is handed to the request builder only when that builder has no pending
        // load, so an existing one is not replaced.
        if (pending != null && ((RequestBuilder3) catchupUi).pending == null) {
            ((RequestBuilder3) catchupUi).load(pending.key, pending.payload);
        }
    }

    @Override
    public ItemSource2 getModel() {
        return (PlayerCore) playerController;
    }

    @Override
    public PresenterHandle getPresenter() {
        return (ApiResponseHandler) controls;
    }

    @Override
    public PlaybackNavigation getNavigation() {
        return (PlayerCore) playerController;
    }

    @Override
    public PlayerControls2 getCursor() {
        return ((PlayerControls2) backdrop);
    }

    @Override
    public MultiTypeHolder getOverlay() {
        return (MultiTypeHolder) messages;
    }

    @Override
    public void onMessage(PlaybackRequest2 request) {
        // Requests for other stream types are dropped silently; accept makes the same check but
        // reports the outcome.
        if (StreamRequests.getStreamType(request) == getLayout()) {
            playEntry((ClippedRequest) request);
        }
    }

    @Override
    public void onPause() {
        ((CatchupController) presenter).cancelPending();
    }

    @Override
    public void onPosition(PlaybackPosition update) {
        ProgramTracker tracker = (ProgramTracker) progressState;
        // The tracker stores the update and recomputes first; the rest continues only when
        // latest() returns this exact update object, compared by reference.
        tracker.position = update;
        tracker.refresh();
        PlaybackPosition latest = tracker.latest();
        if (latest != null) {
            if (latest != update) {
                latest = null;
            }
            if (latest != null) {
                CatchupController catchup = (CatchupController) presenter;
                RecentlyWatchedMetadata progress = catchup.progress;
                Long position = latest.position;
                if (position != null) {
                    long positionMs = position;
                    // The furthest position only grows, and only from confirmed updates while a
                    // program is set; example: a furthest value of 120000 and a confirmed 90000
                    // leave 120000.
                    if (latest.confirmed && progress.program != null) {
                        progress.furthestPosition = Math.max(progress.furthestPosition, positionMs);
                    }
                }
                ProgramWindow window = catchup.window;
                if (window != null) {
                    // The autoplay logic needs an active window, a known end time and a known
                    // position; if any is missing, the method ends quietly.
                    if (!window.active) {
                        window = null;
                    }
                    if (window != null) {
                        Long end = window.endTime();
                        if (end != null) {
                            long endMs = end;
                            if (position != null) {
                                long positionMs = position;
                                SuccessEvent state = catchup.state;
                                // Skipped entirely while a LiveStream state is shown.
                                if (!(state instanceof LiveStream)) {
                                    // More than 30 s before the end of the programme.
                                    if (positionMs < endMs - 30000L) {
                                        // Being well before the end arms autoplay, and any
                                        // countdown already shown is cleared.
                                        catchup.armed = true;
                                        if (state instanceof CountdownState) {
                                            catchup.setState(null);
                                            return;
                                        }
                                    } else {
                                        ProgramEntry next;
                                        // Inside the last 30 s the next program is looked up only
                                        // if the controller was armed; without that, or without a
                                        // next program, any countdown is cleared.
                                        if (catchup.armed) {
                                            next = catchup.nextProgram();
                                        } else {
                                            next = null;
                                        }
                                        if (next == null) {
                                            if (catchup.state instanceof CountdownState) {
                                                catchup.setState(null);
                                                return;
                                            }
                                        } else {
                                            // At or past the end, the next program starts at once
                                            // instead of showing a countdown.
                                            if (positionMs >= endMs) {
                                                catchup.playProgram(next);
                                                return;
                                            }
                                            String title = next.program.title;
                                            // Seconds left round up: an end of 1000000 and a
                                            // position of 975500 differ by 24500 ms, which gives
                                            // 24.5 and shows 25, so the display reads 1 rather
                                            // than 0 in the final second.
                                            int seconds = (int) Math.ceil((endMs - positionMs) / 1000.0);
                                            catchup.setState(new CountdownState(CountdownKind.PROGRAMME, title,
                                                    seconds, null));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refresh() {
        ((PlaybackHolder) catchupController).reload();
        RequestBuilder3 requests = ((RequestBuilder3) catchupUi);
        // The reference is cleared before cancelling, and a null job is simply skipped.
        Job carouselJob = (Job) requests.job;
        requests.job = null;
        if (carouselJob != null) {
            // Casting null selects the cancel overload that takes a CancellationException, meaning
            // no custom cause.
            carouselJob.cancel((java.util.concurrent.CancellationException) null);
        }
        ((OverlayState) ((Headers2) overlay).state).dismiss();
        ((CatchupController) presenter).cancelPending();
    }

    @Override
    public void bind(PlaybackSnapshot2 snapshot) {
        ProgramTracker tracker = (ProgramTracker) progressState;
        long time = snapshot.sessionId;
        Long last = (Long) tracker.lastTime;
        // The tracker refreshes only when the session id changes, including the first snapshot,
        // when no time is stored yet.
        if (last == null || time != last) {
            tracker.lastTime = time;
            tracker.refresh();
        }
        Headers2 headers = (Headers2) overlay;
        headers.apply(snapshot);
        CatchupController catchup = (CatchupController) presenter;
        FlagsHolder flags = catchup.flags;
        MediaSourceInfo state = snapshot.state;
        // A new session id counts as new media: the anchor moves, the remembered state is
        // forgotten so the state handling below runs again, and a shown LiveStream is cleared
        // unless flags.restored is set.
        boolean newMedia = time != catchup.anchorTime;
        if (newMedia) {
            catchup.anchorTime = time;
            catchup.timeline = null;
            if (catchup.state instanceof LiveStream && !flags.restored) {
                catchup.setState(null);
            }
        }
        LoaderState loader = catchup.loader;
        StepRunner runner = loader.runner;
        CaptionMode captions = snapshot.captionMode;
        int part = snapshot.skippedParts;
        if (newMedia) {
            // Resetting these guards for each new media lets each warning appear again for that
            // media.
            loader.warnedCaptions = false;
            boolean restoredShown = false;
            loader.restoredShown = restoredShown;
            loader.partIndex = 0;
        }
        // Shown whenever the skipped-part count grows; example: going from 0 to 2 shows it once,
        // and a later 2 stays silent.
        if (part > loader.partIndex) {
            runner.showMessage(R.string.playback_catchup_part_unavailable);
        }
        loader.partIndex = part;
        if (snapshot.restoredFromStart && !loader.restoredShown) {
            loader.restoredShown = true;
            runner.showMessage(R.string.playback_catchup_restored_from_start);
        }
        // Warns once per media, and only on a change into UNAVAILABLE from another caption mode.
        if (captions == CaptionMode.UNAVAILABLE && loader.captionMode != CaptionMode.UNAVAILABLE
                && !loader.warnedCaptions) {
            loader.warnedCaptions = true;
            runner.showMessage(R.string.playback_catchup_no_captions);
        }
        loader.captionMode = captions;
        // Everything below runs only when the snapshot's state differs from the last one seen.
        if (state != catchup.timeline) {
            catchup.timeline = state;
            if (flags.accepts(state, catchup.state)) {
                catchup.setState(null);
            }
            // Playback state ordinals: 3 marks the stream loaded, 7 reports an error, 8 schedules the next step.
            int ordinal = state.ordinal();
            if (ordinal == 3) {
                catchup.loaded = true;
                return;
            }
            if (ordinal == 7) {
                StreamInfo2 error = snapshot.error;
                IdentityWrapper wrapper = error instanceof IdentityWrapper ? (IdentityWrapper) error : null;
                // A null error, or one that is not an IdentityWrapper, is treated as NETWORK.
                PlaybackError2 kind = wrapper != null ? wrapper.target : PlaybackError2.NETWORK;
                boolean retryable = catchup.requester.canRetry(catchup.item);
                PlaybackEventHandler2 labels = catchup.labelResolver;
                LiveStream errorState;
                switch (kind.ordinal()) {
                    case 0:
                        errorState = PlaybackErrors.failure((String) labels.invoke(R.string.playback_catchup_unable));
                        break;
                    case 1:
                    case 5:
                        errorState = PlaybackErrors.failure((String) labels.invoke(R.string.playback_catchup_unsupported));
                        break;
                    case 2:
                    case 3:
                        {
                            String message = (String) labels.invoke(R.string.playback_recording_missing);
                            TrackAction goLive = null;
                            // GO_LIVE is offered only when the current item can be retried;
                            // listOfNotNull drops the null, leaving either GO_LIVE and BACK or
                            // BACK alone.
                            if (retryable) {
                                goLive = TrackAction.GO_LIVE;
                            }
                            List actions = CollectionsKt.listOfNotNull(new TrackAction[]{goLive, TrackAction.BACK});
                            errorState = new LiveStream(ErrorKind.RECORDING_UNAVAILABLE, message, actions);
                            break;
                        }
                    case 4:
                        errorState = PlaybackErrors.failure((String) labels.invoke(R.string.playback_failed_throttled));
                        break;
                    case 6:
                        {
                            String message = (String) labels.invoke(R.string.playback_failed_frozen_video);
                            List actions = CollectionsKt.listOf(new TrackAction[]{TrackAction.TRY_AGAIN, TrackAction.CLOSE});
                            errorState = new LiveStream(ErrorKind.FAILURE, message, actions);
                            break;
                        }
                    default:
                        // Any other error kind sets no state and leaves the method.
                        Logger2.unreachable();
                        return;
                }
                catchup.setState(errorState);
                return;
            }
            // The next step is scheduled only when not cancelled, and never while a restored
            // catch-up-ended state is shown.
            if (ordinal == 8 && !catchup.cancelled) {
                SuccessEvent current = catchup.state;
                if (flags.restored) {
                    LiveStream shown = current instanceof LiveStream ? (LiveStream) current : null;
                    if ((shown != null ? shown.kind : null) == ErrorKind.CATCHUP_ENDED) {
                        return;
                    }
                }
                long playbackTime = catchup.anchorTime;
                // An earlier job is cancelled before the new one replaces it, so only the newest
                // stays pending; the new action captures the current anchor time.
                ReportListener jobs = catchup.pendingJob;
                if (jobs != null) {
                    jobs.cancel();
                }
                catchup.pendingJob = catchup.policy.schedule(0L,
                        new ActionSupplier(catchup, playbackTime, (byte) 1));
            }
        }
    }

    @Override
    public boolean canRetry() {
        return true;
    }

    @Override
    public void showItem(PlayerEvent event) {

    }

    @Override
    public void hideItem(PlayerEvent event) {
        ProgramTracker tracker = (ProgramTracker) progressState;
        boolean supported = LeagueScheduleUtils.isSupportedKind(event);
        // Resets the tracker only when the event's support changes, dropping its current entry
        // before refreshing.
        if (supported != tracker.enabled) {
            tracker.enabled = supported;
            tracker.current = null;
            tracker.refresh();
        }
        boolean hasError = event.getError() != null;
        OverlayState overlayState = (OverlayState) ((Headers2) overlay).state;
        // The overlay records whether an error is active, and an error also dismisses it at once.
        overlayState.errorActive = hasError;
        if (hasError) {
            overlayState.dismiss();
        }
        ((PlayerCore) playerController).updateProgressMarker(event);
    }

    @Override
    public View getRoot() {
        return ((ConstraintLayout) root);
    }

    @Override
    public boolean accept(PlaybackRequest2 request) {
        if (StreamRequests.getStreamType(request) != getLayout()) {
            return false;
        }
        playEntry((ClippedRequest) request);
        return true;
    }

    @Override
    public void launch(Intent intent) {
        ClippedRequest pending = ((CatchupController) presenter).item;
        // Nothing is added unless there is a pending item with a channel number.
        if (pending != null) {
            ItemKey key = pending.key;
            Integer channelId = key.number;
            if (channelId != null) {
                int channelIdInt = channelId;
                // Items from the browser get a return-to-browser flag, the channel and the program
                // start; others get the current channel and, when resolvable, category and
                // playlist ids.
                if (pending.origin == BrowseTab.BROWSER) {
                    intent.putExtra("returnToCatchupBrowser", true);
                    intent.putExtra("catchupChannelMediaId", channelIdInt);
                    intent.putExtra("catchupProgramStart", pending.programStart);
                } else {
                    intent.putExtra("currentChannelMediaId", channelIdInt);
                    // True when more than one playlist is configured; the category resolver
                    // receives it along with the payload and key.
                    boolean showsPlaylistSwitcher =
                            ((List) ((ya) ((StreamConfig) root).playlistRepository.settings).a()).size() > 1;
                    StringPair6 place = MaterialColorUtils.resolveCategory(pending.payload, key, showsPlaylistSwitcher);
                    if (place != null) {
                        String categoryCode = place.title;
                        if (categoryCode != null) {
                            intent.putExtra("app.fenvarex.player.playback.CATEGORY_ID", categoryCode);
                        }
                        String sourceId = place.subtitle;
                        if (sourceId != null) {
                            intent.putExtra("app.fenvarex.player.playback.PLAYLIST_ID", sourceId);
                        }
                    }
                }
            }
        }
    }
}
