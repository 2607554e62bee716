/*
 * Builds one of three things, chosen by the constructor and recorded in layoutKind. Kinds 0 and 2
 * hold the views of a layout: a frame with text rows and a web view, or a linear stats panel of
 * label and number pairs. Kind 1 wires a live channel ChannelController, a programme guide, a
 * PlaybackTracker and an overlay bridge, and then acts as their host. The host methods cast the
 * Object fields back to those controller types, so they are meant for a kind 1 instance, while
 * getRoot serves the view kinds. Playback snapshots enter through update and fan out to the
 * overlay bridge, the session reporter, the error notifier, the guide cursor and the recent
 * channel list. hide starts the controller and tracker, and refresh stops them and cancels their
 * outstanding jobs.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.Lazy;

public final class PlaybackBannerBinding implements x15, ViewHost {

    // Each field holds either a view of one of the two layouts or a part of the playback controller,
    // depending on layoutKind.
    public final byte layoutKind;
    /**
     * With layoutKind 1: root is the ChannelController, releasesLabel the shared no-op defaults,
     * featuresLabel the store, featuresNum the job registry, releasesNum the PinnedHostManager,
     * yearsLabel the settings provider, fixesLabel the RecentChannels, fixesNum the OverlayBridge
     * and yearsNum the PresenterHandle. The host methods read these by cast, so moving a value to
     * another field breaks each cast of it.
     */
    public final Object root;
    public final Object releasesLabel;
    public final Object featuresLabel;
    public final Object featuresNum;
    public final Object releasesNum;
    public final Object yearsLabel;
    public final Object fixesLabel;
    public final Object fixesNum;
    public final Object yearsNum;

    /**
     * Wires the kind 1 object graph bottom-up: recents and overlay bridge first, then the watch
     * reporter and playlist loader that the controller needs, then the programme guide and its
     * loader, and finally the tracker and host manager built on top of them. The playlists store
     * is used only for the store lookup and the settings; the store argument goes to the
     * controller, the tracker and the previews.
     */
    public PlaybackBannerBinding(PlaybackApi clock, BatchedFlexibleOverlay overlay, BamClient bamClient,
                                 PlaylistStore playlists, ScaleProvider scaleProvider, BannerAction bannerAction,
                                 GuideSource guideSource, String tag, TaskScope scope, TaskInterface scheduler,
                                 PlaylistStore store, JobRegistry jobRegistry) {
        this.layoutKind = 1;
        DefaultClock defaultClock = DefaultClock.INSTANCE;
        NoOpMediaDrmAndPool defaults = SharedDefaults.noOp;
        this.releasesLabel = defaults;
        this.featuresLabel = store;
        this.featuresNum = jobRegistry;
        // The same RecentChannels instance is handed to the tracker below, which reads its
        // snapshot when the channel list opens in showItem.
        RecentChannels recentChannels = new RecentChannels(defaultClock, (byte) 24);
        this.fixesLabel = recentChannels;
        // The refresh hook starts with no callback; it goes into the overlay bridge now and gets
        // its programme refresh callback near the end of the constructor, once the guide exists.
        PresenterHandle refreshHook = new PresenterHandle((byte) 27);
        ControllerCallback overlayRefresh = new ControllerCallback(this, (byte) 0);
        OverlayCallback overlayListener = new OverlayCallback(overlay, (byte) 1);
        // The bridge calls back into this binding through a ControllerCallback with code 0, and
        // tells the overlay through an OverlayCallback with code 1; the guide below uses code 0 of
        // the same overlay callback type.
        this.fixesNum = new OverlayBridge(guideSource, overlayRefresh, scheduler, refreshHook, overlayListener);
        ControllerCallback errorCallback = new ControllerCallback(this, (byte) 5);
        StoreLookup storeLookup = new StoreLookup(playlists, (byte) 1);
        WatchReporter watchReporter = new WatchReporter(scheduler, errorCallback, storeLookup, defaults);
        Object reloadStates = ChannelController.RELOAD_STATES;
        ControllerCallback changeCallback = new ControllerCallback(this, (byte) 6);
        BoundAction controllerAction = new BoundAction(this, (byte) 26);
        ControllerSupplier supplier = new ControllerSupplier(this, (byte) 1);
        ControllerTask controllerTask = new ControllerTask(this, null, (byte) 0);
        PlaylistLoader playlistLoader = new PlaylistLoader(supplier, controllerTask, scope, scheduler, defaults);
        ControllerCallback itemCallback = new ControllerCallback(this, (byte) 1);
        // The controller receives the callbacks with codes 6 and 1 plus the bound action, all
        // pointing back at this binding, so controller events are routed through methods of this
        // object.
        ChannelController controller = new ChannelController(clock, store, watchReporter, bamClient, overlay, scope,
                scheduler, changeCallback, controllerAction, playlistLoader, defaults, itemCallback);
        this.root = controller;
        TrackerTask loadTask = new TrackerTask(this, null, (byte) 0);
        TrackerQuery query = new TrackerQuery(this, null);
        TrackerTask programmeTask = new TrackerTask(this, null, (byte) 1);
        ControllerCallback refreshCallback = new ControllerCallback(this, (byte) 2);
        new ControllerCallback(this, (byte) 3);
        OverlayCallback guideListener = new OverlayCallback(overlay, (byte) 0);
        ProgrammeGuide guide = new ProgrammeGuide(0);
        guide.loadTask = loadTask;
        guide.query = query;
        guide.onRefresh = refreshCallback;
        guide.scope = scope;
        guide.onChange = guideListener;
        guide.defaults = defaults;
        EmptyList empty = EmptyList.INSTANCE;
        LoadState loading = LoadState.LOADING;
        // The guide starts with empty item lists, both load states LOADING and both indices at -1,
        // the same -1 that update writes to the cursor row and column when the focused channel
        // changes.
        guide.snapshot = new GuideSnapshot(empty, loading, -1, null, empty, loading, -1, false, 0);
        BoundAction guideAction = new BoundAction(guide, (byte) 5);
        GuideAction guideStep = new GuideAction(guide, (byte) 17);
        guide.loader = new ProgrammeLoader(programmeTask, scope, defaults, guideAction, guideStep);
        // The cursor starts with no items and -1 row and column; update re-keys it to the current
        // channel while the browser state is shown.
        ChannelCursor cursor = new ChannelCursor();
        cursor.items = empty;
        cursor.row = -1;
        cursor.column = -1;
        guide.cursor = cursor;
        // The playlists store's settings double as the list of known playlist keys; launch counts
        // them and showItem searches them by playlist id.
        SettingsProvider settings = (SettingsProvider) playlists.settings;
        BannerAction previewAction = new BannerAction(this, (byte) 9);
        PreviewLoader previews = new PreviewLoader(store, scope, defaults, previewAction);
        PlaybackTracker tracker = new PlaybackTracker(guide, jobRegistry, recentChannels, store, controller, bamClient,
                overlay, settings, previews);
        // The host manager bundles the controller, the tracker, the scale provider and the
        // overlay; getHostManager, getModel and getCursor all return this single instance.
        this.releasesNum = new PinnedHostManager(clock, controller, tracker, scaleProvider, bannerAction, overlay);
        this.yearsLabel = settings;
        ControllerCallback programmeRefresh = new ControllerCallback(this, (byte) 4);
        // Guards against binding the programme refresh twice; stateError reports the problem and
        // the following throw ends construction, so a hook that already has a callback never gets
        // a second one.
        if ((ControllerCallback) refreshHook.refreshCallback != null) {
            TextBoxStyle.stateError("The banner's programme refresh is already bound");
            throw null;
        }
        refreshHook.refreshCallback = programmeRefresh;
        this.yearsNum = new PresenterHandle(this, (byte) 9);
    }

    /**
     * View binding for layoutKind 0. Here root holds the header row, not the root view; getRoot
     * returns the frame layout kept in releasesLabel.
     */
    public PlaybackBannerBinding(FrameLayout rootView,
                                 TextView titleText, LinearLayout headerRow,
                                 TextView messageText, LinearLayout actionsRow,
                                 LinearLayout footerRow, TextView statusText,
                                 TextView detailText, WebView webView) {
        this.layoutKind = (byte) 0;
        this.releasesLabel = rootView;
        this.featuresLabel = titleText;
        this.root = headerRow;
        this.featuresNum = messageText;
        this.releasesNum = actionsRow;
        this.yearsLabel = footerRow;
        this.fixesLabel = statusText;
        this.fixesNum = detailText;
        this.yearsNum = webView;
    }

    /**
     * View binding for layoutKind 2, made by bind; the root LinearLayout goes into root, which
     * getRoot's default branch returns.
     */
    public PlaybackBannerBinding(LinearLayout rootView,
                                 TextView statFeaturesLabel, TextView statFeaturesNum,
                                 TextView statFixesLabel, TextView statFixesNum,
                                 TextView statReleasesLabel, TextView statReleasesNum,
                                 TextView statYearsLabel, TextView statYearsNum) {
        this.layoutKind = (byte) 2;
        this.root = rootView;
        this.featuresLabel = statFeaturesLabel;
        this.featuresNum = statFeaturesNum;
        this.fixesLabel = statFixesLabel;
        this.fixesNum = statFixesNum;
        this.releasesLabel = statReleasesLabel;
        this.releasesNum = statReleasesNum;
        this.yearsLabel = statYearsLabel;
        this.yearsNum = statYearsNum;
    }

    /**
     * Looks up the eight stat views in a fixed order and stops at the first one missing. The id
     * variable always holds the id of the last lookup, so after a break it names the missing view;
     * for example, if statFixesLabel is absent, the loop stops with id equal to
     * R.id.statFixesLabel and the message names that resource. rootView must be a LinearLayout, or
     * the cast in the return fails.
     */
    public static PlaybackBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.statFeaturesLabel;
            TextView statFeaturesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statFeaturesLabel != null) {
                id = R.id.statFeaturesNum;
                TextView statFeaturesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (statFeaturesNum != null) {
                    id = R.id.statFixesLabel;
                    TextView statFixesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (statFixesLabel != null) {
                        id = R.id.statFixesNum;
                        TextView statFixesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statFixesNum != null) {
                            id = R.id.statReleasesLabel;
                            TextView statReleasesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (statReleasesLabel != null) {
                                id = R.id.statReleasesNum;
                                TextView statReleasesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (statReleasesNum != null) {
                                    id = R.id.statYearsLabel;
                                    TextView statYearsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (statYearsLabel != null) {
                                        id = R.id.statYearsNum;
                                        TextView statYearsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (statYearsNum != null) {
                                            return new PlaybackBannerBinding((LinearLayout) rootView, statFeaturesLabel, statFeaturesNum, statFixesLabel, statFixesNum, statReleasesLabel, statReleasesNum, statYearsLabel, statYearsNum);
                                        }
                                        // Each break leaves the labelled block with id untouched,
                                        // so the code after the block reports the exact view that
                                        // failed.
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Kotlin's throwJavaNpe throws a NullPointerException, so a missing view ends bind with an
        // exception that carries the full resource name.
        String missingViewName = rootView.getResources().getResourceName(id);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingViewName));
        // null is returned only if throwJavaNpe returns.
        return null;
    }

    /**
     * Syncs the elapsed-time holder before clearing, so the bridge's progress state is brought up
     * to date first; refresh ends with the same two calls.
     */
    @Override
    public void clearOverlays() {
        OverlayBridge overlaysBridge = (OverlayBridge) this.fixesNum;
        overlaysBridge.elapsed.sync();
        overlaysBridge.clear();
    }

    @Override
    public boolean isBusy() {
        // Always false, so callers never see this host as busy.
        return false;
    }

    /**
     * Adds the current playback context to an outgoing intent: the channel wrapped in a holder
     * with no playlist, the channel's number when present, and the category and playlist ids
     * resolved from the pending playlist. An extra is written only when its value is non-null, so
     * with no current channel and no pending playlist the intent is left unchanged.
     */
    @Override
    public void launch(Intent i) {
        ChannelController controller = (ChannelController) this.root;
        ItemKey current = controller.currentChannel();
        if (current != null) {
            i.putExtra("app.fenvarex.player.playback.CHANNEL", new DashSourceHolder(current, null));
        }
        ItemKey current2 = controller.currentChannel();
        Number itemId = current2 != null ? current2.number : null;
        if (itemId != null) {
            i.putExtra("currentChannelMediaId", itemId.intValue());
        }
        ItemKey current3 = controller.currentChannel();
        // The last argument is true only when more than one playlist key is configured; with zero
        // or one key it is false.
        StringPair6 categoryContext = MaterialColorUtils.resolvePlaylist(controller.pendingPlaylist, current3, ((List) ((SettingsProvider) this.yearsLabel).value()).size() > 1);
        if (categoryContext != null) {
            String categoryId = categoryContext.title;
            if (categoryId != null) {
                i.putExtra("app.fenvarex.player.playback.CATEGORY_ID", categoryId);
            }
            String playlistId = categoryContext.subtitle;
            if (playlistId != null) {
                i.putExtra("app.fenvarex.player.playback.PLAYLIST_ID", playlistId);
            }
        }
    }

    /**
     * Returns true only when the request is taken here and false when it is handled externally or
     * blocked. A channel whose id and category have a lock entry shows the locked message and does
     * not play. A request equal to the one already playing restarts it rather than starting it
     * again, unless the current state is in RELOAD_STATES, in which case it is played afresh.
     */
    @Override
    public boolean accept(PlaybackRequest2 playbackRequest) {
        ChannelController controller;
        if (!AppUtils.handleExternal(this, playbackRequest, (NoOpMediaDrmAndPool) this.releasesLabel)) {
            controller = (ChannelController) this.root;
            BamClient bamClient = controller.bamClient;
            ItemKey itemKey = RequestUtils.channelOf(playbackRequest);
            if (itemKey != null) {
                String sourceId = itemKey.id;
                String categoryId = itemKey.categoryId;
                if (bamClient.locks.find(sourceId, categoryId) != null) {
                    controller.overlay.showMessage(R.string.playback_category_locked);
                    return false;
                }
            }
            PlaybackApi playbackClock = controller.clock;
            // Same request and not reloading: the playback clock restarts in place and the client
            // is told, which avoids creating a new player session for the same stream.
            if (playbackRequest.equals(playbackClock.currentRequest())
                    && !ChannelController.RELOAD_STATES.contains(((PlaybackSnapshot2) playbackClock.stateSource().getValue()).state)) {
                playbackClock.restart();
                bamClient.notifyRestart();
            } else {
                controller.play(playbackRequest);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts on an item event only when something is already playing, the event's channel is the
     * active one and playback is not in a reload state. In that case it opens the event's playlist
     * when it has one, or else records the current item's channel as last played. In every other
     * case the event item is simply played.
     */
    @Override
    public final void onEvent(DashSourceHolder dashSourceHolder) {
        ChannelController controller = (ChannelController) this.root;
        DashSourceHolder current2 = controller.currentItem();
        if (current2 != null) {
            ItemKey category = current2.channel;
            if (controller.isActive(dashSourceHolder.channel) && !ChannelController.RELOAD_STATES.contains(((PlaybackSnapshot2) controller.clock.stateSource().getValue()).state)) {
                final StringPair6 playlistId = dashSourceHolder.playlist;
                if (playlistId != null) {
                    controller.openPlaylist(playlistId, category, false);
                    return;
                }
                controller.lastPlayed.remember(category);
                return;
            }
        }
        controller.play(dashSourceHolder);
    }

    /**
     * Marks the controller started and resumes a pending playlist open unless the controller is
     * suspended or a playlist job is still active. The last argument is true when nothing is
     * currently requested from the clock, and the tracker is switched on afterwards.
     */
    @Override
    public void hide() {
        PinnedHostManager state = (PinnedHostManager) this.releasesNum;
        ChannelController controller = state.controller;
        controller.started = true;
        StringPair6 pending = controller.pendingPlaylist;
        if (pending != null && !controller.suspended) {
            Job job = controller.playlistJob;
            if (job == null || !job.isActive()) {
                controller.openPlaylist(pending, controller.currentChannel(), controller.clock.currentRequest() == null);
            }
        }
        state.tracker.active = true;
    }

    @Override
    public PlaybackRequest getRequest() {
        return PlaybackRequest.DEFAULT;
    }

    @Override
    public PlaybackType getLayout() {
        return PlaybackType.LIVE;
    }

    @Override
    public PresenterRef getPresenter() {
        return (PresenterHandle) this.yearsNum;
    }

    /**
     * Undoes hide and stops all work in flight: the loader and any prefetch, the error countdown,
     * the playlist and channel jobs, pending store loads, the watch reporter, the guide jobs, the
     * tracker's pending jobs and the preview job, and finally the overlays. The current channel is
     * recorded as last played before anything is torn down.
     */
    @Override
    public void refresh() {
        PinnedHostManager pinnedHostManager = (PinnedHostManager) this.releasesNum;
        ChannelController controller = pinnedHostManager.controller;
        controller.started = false;
        controller.loader.stop();
        ChannelPrefetcher prefetcher = controller.prefetcher;
        // Prefetch state is cleared only while a channel is being prefetched; its task is
        // cancelled and the callback gets null so listeners drop the prefetched channel.
        if ((ItemKey) prefetcher.channel != null) {
            ReportListener task = (ReportListener) prefetcher.task;
            if (task != null) {
                task.cancel();
            }
            prefetcher.task = null;
            prefetcher.channel = null;
            ((ControllerCallback) prefetcher.callback).accept(null);
        }
        controller.lastPlayed.remember(controller.currentChannel());
        ErrorNotifier errorNotifier = controller.errorNotifier;
        // A pending dismiss task means an error countdown is showing; cancelling it also clears
        // the countdown from the stats overlay, the same steps update takes when playback resumes.
        ReportListener dismissTask = errorNotifier.dismissTask;
        if (dismissTask != null) {
            dismissTask.cancel();
            errorNotifier.dismissTask = null;
            errorNotifier.errorItem = null;
            PlaybackStatsOverlay playerOverlay = (PlaybackStatsOverlay) ((Lazy) errorNotifier.overlay.statsOverlay).getValue();
            if (!Intrinsics.areEqual(null, playerOverlay.countdown)) {
                playerOverlay.countdown = null;
                playerOverlay.updateState(playerOverlay.playbackState, playerOverlay.retryPending);
            }
        }
        Job job = controller.playlistJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        Job job2 = controller.channelJob;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        PlaylistStore store = controller.store;
        HashMap loads = (HashMap) store.loads;
        // The loads are copied to a list before the map is cleared, so the loop walks a copy while
        // the store's map is already empty. Each load is released with true and then its job is
        // cancelled.
        Iterable pendingLoads = MapsKt.toList(loads);
        loads.clear();
        for (Pair entry : (Iterable<Pair>) pendingLoads) {
            StringPair6 playlist = (StringPair6) entry.getFirst();
            PendingLoad load = (PendingLoad) entry.getSecond();
            store.release(playlist, load, true);
            ((Job) load.job()).cancel((java.util.concurrent.CancellationException) null);
        }
        controller.session.reporter.reset();
        PlaybackTracker tracker = pinnedHostManager.tracker;
        tracker.active = false;
        ProgrammeGuide guide = tracker.guide;
        Job refreshJob = (Job) guide.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel((java.util.concurrent.CancellationException) null);
        }
        Job scrollJob = (Job) guide.scrollJob;
        if (scrollJob != null) {
            scrollJob.cancel((java.util.concurrent.CancellationException) null);
        }
        Job loaderJob = (Job) ((ProgrammeLoader) guide.loader).job;
        if (loaderJob != null) {
            loaderJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The tracker's pending results are cast to Job for cancellation, so every value in this
        // map must be a Job.
        HashMap pendingJobs = tracker.jobs.pending;
        Collection collection = pendingJobs.values();
        Iterable runningJobs = CollectionsKt.toList(collection);
        // Pending jobs are removed from the map before each one is cancelled.
        pendingJobs.clear();
        for (PendingResult result : (Iterable<PendingResult>) runningJobs) {
            ((Job) result).cancel((java.util.concurrent.CancellationException) null);
        }
        PreviewLoader previews = tracker.previews;
        Job previewJob = (Job) previews.job;
        if (previewJob != null) {
            previewJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The preview job reference is dropped even when it was already null, leaving the loader
        // with no job either way.
        previews.job = null;
        OverlayBridge overlaysBridge = (OverlayBridge) this.fixesNum;
        overlaysBridge.elapsed.sync();
        overlaysBridge.clear();
    }

    @Override
    public PinnedHostManager getHostManager() {
        return (PinnedHostManager) this.releasesNum;
    }

    @Override
    public ItemSource2 getModel() {
        return (PinnedHostManager) this.releasesNum;
    }

    @Override
    public PlayerControls2 getCursor() {
        return (PinnedHostManager) this.releasesNum;
    }

    /**
     * Reapplies display settings from the scale provider: the zoom on the scale target, then the
     * overlay layout from the host manager's spec, then the resize mode on the player view.
     */
    @Override
    public void reset() {
        PinnedHostManager state = (PinnedHostManager) this.releasesNum;
        ScaleProvider configuration = state.scale;
        float zoomLevel = configuration.zoom();
        state.scaleTarget.setScale(zoomLevel);
        BatchedFlexibleOverlay captionEngine = state.overlay;
        captionEngine.applyLayout(state.layoutSpec());
        int resizeMode = configuration.resizeMode();
        ((PlaybackOverlayBinding) captionEngine.binding).playerView.setResizeMode(resizeMode);
    }

    /**
     * Kind 0 returns the frame layout stored in releasesLabel; kind 2 returns the LinearLayout
     * stored in root.
     */
    @Override
    public View getRoot() {
        switch (this.layoutKind) {
            case (byte) 0 -> {
                return (FrameLayout) this.releasesLabel;
            }
            default -> {
                return (LinearLayout) this.root;
            }
        }
    }

    /**
     * Pushes each playback snapshot through the bridge, the captions check, the watch reporter,
     * the error notifier, the guide cursor and the recent list, in that order, and stores it as
     * lastSnapshot last. The snapshot's sessionId serves as the session position throughout: it is
     * compared with the ids the session and the error notifier remember, so each session is
     * reported and warned about once.
     */
    @Override
    public void update(PlaybackSnapshot2 snapshot) {
        OverlayBridge overlaysBridge = (OverlayBridge) this.fixesNum;
        ItemKey channel2 = ((ChannelController) this.root).currentChannel();
        overlaysBridge.snapshot = snapshot;
        overlaysBridge.channel = channel2;
        ElapsedHolder progressUpdater = overlaysBridge.elapsed;
        long position = snapshot.sessionId;
        // Elapsed tracking is switched on only when no preview channel is shown and the snapshot
        // has at least one active track.
        progressUpdater.track(position, overlaysBridge.previewChannel == null && !AppUtils.activeTracks(snapshot).isEmpty());
        overlaysBridge.render();
        PinnedHostManager view = (PinnedHostManager) this.releasesNum;
        PlaybackSnapshot2 prev = view.lastSnapshot;
        // Warns once when captions go from SEARCHING to UNAVAILABLE within the same session. This
        // depends on lastSnapshot still holding the previous snapshot, so it must run before the
        // final assignment.
        if (prev != null && prev.sessionId == position && prev.captionMode == CaptionMode.SEARCHING && snapshot.captionMode == CaptionMode.UNAVAILABLE) {
            view.overlay.showMessage(R.string.playback_captions_missing);
        }
        ChannelController categoriesPlayer = view.controller;
        MediaSourceInfo state = snapshot.state;
        DashSourceHolder midrollItem = categoriesPlayer.currentItem();
        PlaybackSession sessionController = categoriesPlayer.session;
        ItemKey currentChannel = midrollItem != null ? midrollItem.channel : null;
        WatchReporter streamStats = sessionController.reporter;
        // A new positive session id resets the report flag and the reporter. A zero or negative id
        // never starts a new session.
        if (position != sessionController.snapshotId && position > 0L) {
            sessionController.snapshotId = position;
            sessionController.reported = false;
            streamStats.reset();
        }
        MediaSourceInfo playing = MediaSourceInfo.PLAYING;
        // The first PLAYING snapshot of a session schedules watch reports after 10000 ms and, for
        // numbered channels, after 60000 ms. For example, session 5 playing channel 12 sets
        // reported and schedules both tasks, and later snapshots of session 5 schedule nothing.
        if (state == playing && position == sessionController.snapshotId && !sessionController.reported) {
            sessionController.reported = true;
            if (currentChannel != null) {
                streamStats.reset();
                TaskInterface scheduler = (TaskInterface) streamStats.scheduler;
                streamStats.shortTask = scheduler.schedule(10000L, new WatchReportTask(streamStats, currentChannel, (byte) 0));
                if (currentChannel.number != null) {
                    streamStats.longTask = scheduler.schedule(60000L, new WatchReportTask(streamStats, currentChannel, (byte) 1));
                }
            }
        }
        ErrorNotifier midrollSystem = categoriesPlayer.errorNotifier;
        BatchedFlexibleOverlay errorOverlay = midrollSystem.overlay;
        // Playing or paused records the item and the session id last seen working; the restricted
        // check below uses them to tell a fresh failure from one after successful playback.
        boolean fine = state == playing || state == MediaSourceInfo.PAUSED;
        if (fine) {
            if (midrollItem != null) {
                midrollSystem.lastItem = midrollItem;
            }
            midrollSystem.lastPlayingId = position;
        }
        ErrorInfo error = snapshot.error;
        ChannelErrorKind primaryPlaybackError;
        // Picks at most one error kind. FAILED with an UNPLAYABLE_URL reason gives
        // UNPLAYABLE_LINK. UNAVAILABLE with a restricted RetryingInput, in a session that never
        // played, gives UNSUPPORTED_HERE unless the last working item is on the same channel.
        // Example: session 9 fails restricted after session 8 played channel A while the current
        // item is channel B, which gives UNSUPPORTED_HERE; if B were A the result would be null.
        resolved: {
            if (state == MediaSourceInfo.FAILED) {
                ErrorInfoUnplayable unplayable;
                if (error instanceof ErrorInfoUnplayable) {
                    unplayable = (ErrorInfoUnplayable) error;
                } else {
                    unplayable = null;
                }
                if ((unplayable != null ? unplayable.reason : null) == PlaybackError2.UNPLAYABLE_URL) {
                    primaryPlaybackError = ChannelErrorKind.UNPLAYABLE_LINK;
                    break resolved;
                }
            }
            if (state == MediaSourceInfo.UNAVAILABLE) {
                RetryingInput streamRelationship;
                if (error instanceof RetryingInput) {
                    streamRelationship = (RetryingInput) error;
                } else {
                    streamRelationship = null;
                }
                if (streamRelationship != null && streamRelationship.restricted && position != midrollSystem.lastPlayingId) {
                    DashSourceHolder previousItem = midrollSystem.lastItem;
                    if (previousItem == null || midrollItem == null || !MaterialColorUtils.sameChannel(previousItem.channel, midrollItem.channel)) {
                        primaryPlaybackError = ChannelErrorKind.UNSUPPORTED_HERE;
                    } else {
                        primaryPlaybackError = null;
                    }
                } else {
                    primaryPlaybackError = null;
                }
            } else {
                primaryPlaybackError = null;
            }
        }

        // Each error kind is shown once per session id, guarded by lastErrorId; a later snapshot
        // of the same failing session neither reschedules the task nor re-reports.
        if (primaryPlaybackError != null && position != midrollSystem.lastErrorId) {
            DashSourceHolder originItem = midrollSystem.lastItem;
            // The previous item is only offered when it differs from the current one
            if (originItem != null && midrollItem != null && MaterialColorUtils.sameChannel(originItem.channel, midrollItem.channel)) {
                originItem = null;
            }
            // Show the error state for six seconds
            midrollSystem.lastErrorId = position;
            midrollSystem.errorItem = originItem;
            // The dismiss task and the countdown share the 6000 ms span, with the countdown ending
            // at elapsedRealtime plus 6000 so the overlay can show the time left. The second
            // countdown argument is true only when an earlier item is offered.
            midrollSystem.dismissTask = midrollSystem.scheduler.schedule(6000L, new ActionTask3(midrollSystem, (byte) 29));
            Countdown storageError = new Countdown(primaryPlaybackError, originItem != null, SystemClock.elapsedRealtime() + 6000L);
            PlaybackStatsOverlay playerOverlay = (PlaybackStatsOverlay) ((Lazy) errorOverlay.statsOverlay).getValue();
            // The overlay state is redrawn only when the countdown actually changes.
            if (!Intrinsics.areEqual(storageError, playerOverlay.countdown)) {
                playerOverlay.countdown = storageError;
                playerOverlay.updateState(playerOverlay.playbackState, playerOverlay.retryPending);
            }
            sessionController.reporter.invoke();
        } else if (fine) {
            ReportListener networkState = midrollSystem.dismissTask;
            if (networkState != null) {
                networkState.cancel();
                midrollSystem.dismissTask = null;
                midrollSystem.errorItem = null;
                PlaybackStatsOverlay playerOverlay = (PlaybackStatsOverlay) ((Lazy) errorOverlay.statsOverlay).getValue();
                if (!Intrinsics.areEqual(null, playerOverlay.countdown)) {
                    playerOverlay.countdown = null;
                    playerOverlay.updateState(playerOverlay.playbackState, playerOverlay.retryPending);
                }
            }
        }
        PlaybackTracker tracker = view.tracker;
        ChannelController trackedController = tracker.controller;
        ProgrammeGuide guide = tracker.guide;
        // While the browser is shown, the cursor is re-keyed whenever the current channel changes:
        // row and column go to -1, offset to 0, and the focus index is recomputed against the
        // guide items. A new snapshot is published only if that index differs, but guide.focus
        // runs on every update.
        if (tracker.browsing) {
            ItemKey focused = trackedController.currentChannel();
            ChannelCursor cursor = (ChannelCursor) guide.cursor;
            if (!Intrinsics.areEqual(focused, cursor.channel)) {
                cursor.channel = focused;
                cursor.key = focused != null ? KeyUtils.keyOf(focused) : null;
                cursor.row = -1;
                cursor.column = -1;
                cursor.offset = 0;
                int focusIndex = cursor.indexIn(((GuideSnapshot) guide.snapshot).items);
                GuideSnapshot currentGuide = (GuideSnapshot) guide.snapshot;
                if (focusIndex != currentGuide.focusIndex) {
                    GuideSnapshot updatedGuide = (GuideSnapshot) (guide.snapshot = GuideSnapshot.copy(currentGuide, null, null, 0, null, null, null, focusIndex, false, 0, 447));
                    ((OverlayCallback) guide.onChange).publish(updatedGuide);
                }
            }
            guide.focus(tracker.focusedChannel());
        }
        // While the channel list is shown and the current channel has changed, each entry's active
        // flag is recomputed. Unchanged entries are reused by reference, so the identity
        // comparison below finds exactly the entries that were replaced.
        if (tracker.listing) {
            ItemKey focused = trackedController.currentChannel();
            if (!Intrinsics.areEqual(focused, tracker.lastChannel)) {
                tracker.lastChannel = focused;
                Iterable entries = tracker.entries;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (ChannelEntry entry : (Iterable<ChannelEntry>) entries) {
                    boolean active = trackedController.isActive(entry.channel);
                    ChannelStatus status = entry.status;
                    if (active != status.active) {
                        entry = new ChannelEntry(entry.source, entry.channel, entry.matches, ChannelStatus.withActive(status, active), entry.playlist);
                    }
                    list.add(entry);
                }
                // Publish the list only when at least one entry changed
                Iterable indices = CollectionsKt.getIndices(list);
                // Stops at the first index whose entry was replaced, then stores the new list and
                // publishes all statuses once. Example: with three entries where only the second
                // flips active, index 0 matches, index 1 differs, the list is published and the
                // loop ends. With no replaced entry, tracker.entries keeps the old list.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                        if (!indexIterator.hasNext()) {
                            break;
                        }
                        int nextInt = indexIterator.nextInt();
                        if (list.get(nextInt) == tracker.entries.get(nextInt)) {
                            continue;
                        }
                        tracker.entries = list;
                        BatchedFlexibleOverlay trackerOverlay = tracker.overlay;
                        ArrayList statuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object next = list.get(index);
                            index++;
                            statuses.add(((ChannelEntry) next).status);
                        }
                        trackerOverlay.showEntries(statuses);
                        break;
                    }
                }
            }
        }
        // Stored last, so the captions check in the next call compares against this snapshot.
        view.lastSnapshot = snapshot;
    }

    /**
     * Plays the request unless the external handler takes it; unlike accept, there is no lock
     * check and no in-place restart.
     */
    @Override
    public final void onMessage(PlaybackRequest2 playbackRequest) {
        if (!AppUtils.handleExternal(this, playbackRequest, (NoOpMediaDrmAndPool) this.releasesLabel)) {
            ((ChannelController) this.root).play(playbackRequest);
        }
    }

    /**
     * Updates the bridge's live flag and redraws only when the flag changes; becoming live also
     * drops the programme. Progress tracking is enabled while the item has a current event and is
     * synced at that moment.
     */
    @Override
    public void hideItem(PlayerEvent displayedItem) {
        OverlayBridge overlaysBridge = (OverlayBridge) this.fixesNum;
        int defaultOverlaysFlags = PlaybackOverlayController.DEFAULT_FLAGS;
        boolean newHighlight = LeagueScheduleUtils.isLive(displayedItem);
        if (overlaysBridge.live != newHighlight) {
            overlaysBridge.live = newHighlight;
            if (newHighlight) {
                overlaysBridge.programme = null;
            }
            overlaysBridge.render();
        }
        boolean rel = displayedItem.currentEvent() != null;
        ElapsedHolder progressUpdater = overlaysBridge.elapsed;
        progressUpdater.enabled = rel;
        if (rel) {
            progressUpdater.sync();
        }
    }

    /**
     * Sets the browsing and listing flags from the type of the current event. Only the transition
     * into the channel list, when listing was false before, rebuilds the recent entries from the
     * recents snapshot, resolving each one to a playable channel, an optional category and
     * playlist pair, and a subtitle.
     */
    @Override
    public void showItem(PlayerEvent focusedItem) {
        PinnedHostManager view = (PinnedHostManager) this.releasesNum;
        PlaybackTracker itemStateTracker = view.tracker;
        ChannelController channelController = itemStateTracker.controller;
        PlayerEventResult target = focusedItem.currentEvent();
        boolean isChannelList = target instanceof ChannelListState;
        boolean opened = isChannelList && !itemStateTracker.listing;
        itemStateTracker.browsing = target instanceof BrowserState;
        itemStateTracker.listing = isChannelList;
        if (opened) {
            itemStateTracker.lastChannel = channelController.currentChannel();
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList lastMinuteChannels = itemStateTracker.recents.snapshot();
            ArrayList result = new ArrayList<>();
            int size = lastMinuteChannels.size();
            int index = 0;
            while (index < size) {
                Object next = lastMinuteChannels.get(index);
                index++;
                ChannelTimestamp recent = (ChannelTimestamp) next;
                // Recents whose metadata cannot be read produce no entry and are skipped.
                ItemKey a = TimeUtils.toMetadata(recent);
                ChannelEntry playlistEntry = null;
                if (a != null) {
                    // The first favourite match wins: its channel is used as-is with no category
                    // pair, and its schedule supplies the subtitle below.
                    List list = QuerySorter.collect(itemStateTracker.store.matchesFor(a));
                    FavoriteMatch bestMatch = (FavoriteMatch) CollectionsKt.firstOrNull(list);
                    Pair resolved;
                    resolve: {
                        if (bestMatch != null) {
                            ItemKey matched = bestMatch.channel;
                            resolved = new Pair(matched, null);
                        } else {
                            // Keep the channel's playlist only if it is still a known playlist
                            List playlistKeys = (List) itemStateTracker.settings.value();
                            String playlistId = a.playlistId;
                            checked: {
                                notFound: {
                                    // A blank playlist id counts as absent, and an id not among
                                    // the known playlist keys is dropped as well, so the copy
                                    // below carries either a known id or null.
                                    if (playlistId != null) {
                                        if (StringsKt.isBlank(playlistId)) {
                                            playlistId = null;
                                        }
                                        if (playlistId != null && !playlistKeys.isEmpty()) {
                                            Iterator it2 = playlistKeys.iterator();
                                            do {
                                                if (!it2.hasNext()) {
                                                    break notFound;
                                                }
                                            } while (!Intrinsics.areEqual(((ItemKey2Holder) it2.next()).playlistId(), playlistId));
                                            break checked;
                                        }
                                    }
                                }
                                playlistId = null;
                            }
                            ItemKey matchingSpec = ItemKey.copy(a, null, null, playlistId, null, 383);
                            String specPlaylistId = matchingSpec.playlistId;
                            StringPair4 category2;
                            // Pairs the playlist id with the channel's source key when both exist.
                            // Otherwise it looks the playlist up by channel number, using 0 when
                            // the number is null, together with the source key; when neither
                            // lookup succeeds, the entry keeps the adjusted item with no category
                            // pair.
                            found: {
                                if (specPlaylistId != null) {
                                    String sourceKey = ConsentDialog.social(matchingSpec);
                                    if (sourceKey != null) {
                                        category2 = new StringPair4(specPlaylistId, sourceKey);
                                    } else {
                                        category2 = null;
                                    }
                                    if (category2 != null) {
                                        break found;
                                    }
                                }
                                String fallbackKey = ConsentDialog.social(matchingSpec);
                                if (fallbackKey == null) {
                                    category2 = null;
                                } else {
                                    Integer mediaId;
                                    String playlistName = SportsUiUtils.findPlaylist(new ChannelQuery((mediaId = matchingSpec.number) != null ? mediaId.intValue() : 0, null, fallbackKey, null, 26),
                                            null, playlistKeys);
                                    if (playlistName == null) {
                                        category2 = null;
                                    } else {
                                        category2 = new StringPair4(playlistName, fallbackKey);
                                    }
                                }
                                if (category2 == null) {
                                    resolved = new Pair(matchingSpec, null);
                                    break resolve;
                                }
                            }
                            // A category pair is made only for a non-blank category id, using the
                            // resolved playlist key.
                            String categoryId = matchingSpec.categoryId;
                            StringPair6 pair2;
                            if (categoryId != null) {
                                if (StringsKt.isBlank(categoryId)) {
                                    categoryId = null;
                                }
                                if (categoryId != null) {
                                    pair2 = new StringPair6(categoryId, category2.key);
                                } else {
                                    pair2 = null;
                                }
                            } else {
                                pair2 = null;
                            }
                            // The item is copied with the resolved playlist key and value, so
                            // playing the entry targets that playlist.
                            ItemKey adjustedItem = ItemKey.copy(matchingSpec, null, null, category2.key, category2.value, 127);
                            resolved = new Pair(adjustedItem, pair2);
                        }
                    }
                    ItemKey dataKey = (ItemKey) resolved.getFirst();
                    StringPair6 channelKey = (StringPair6) resolved.getSecond();
                    EventTime eventTime;
                    String currentActivity;
                    // The title of the current scheduled event on a favourite match takes priority
                    // as the subtitle; otherwise the recent's own title is used, and a blank title
                    // becomes null.
                    if (bestMatch != null && (eventTime = LeagueScheduleUtils.scheduleAt(currentTimeMillis, bestMatch.schedule).current) != null) {
                        currentActivity = eventTime.title;
                    } else {
                        currentActivity = null;
                    }
                    String subtitle = recent.details().title();
                    String title = a.name;
                    String logoUrl = a.logoUrl;
                    if (currentActivity == null) {
                        if (subtitle == null || StringsKt.isBlank(subtitle)) {
                            subtitle = null;
                        }
                    } else {
                        subtitle = currentActivity;
                    }
                    // Active is computed against the controller's current channel, the same test
                    // update uses to refresh the flags later.
                    boolean active = channelController.isActive(dataKey);
                    ChannelStatus channelStatus = new ChannelStatus(title, logoUrl, subtitle, active);
                    ArrayList matchedChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator matches = list.iterator();
                    while (matches.hasNext()) {
                        matchedChannels.add(((FavoriteMatch) matches.next()).channel);
                    }
                    playlistEntry = new ChannelEntry(recent, dataKey,
                            matchedChannels,
                            channelStatus, channelKey);
                }

                if (playlistEntry != null) {
                    result.add(playlistEntry);
                }
            }
            // The entries keep the order of the recents snapshot, and their statuses are published
            // in that order.
            itemStateTracker.entries = result;
            BatchedFlexibleOverlay consentState = itemStateTracker.overlay;
            ArrayList statuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            int resultSize = result.size();
            int resultIndex = 0;
            while (resultIndex < resultSize) {
                Object entry = result.get(resultIndex);
                resultIndex++;
                statuses.add(((ChannelEntry) entry).status);
            }
            consentState.showEntries(statuses);
        }
    }
}
