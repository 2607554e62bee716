/*
 * Wires one video-on-demand player screen out of many collaborators and routes playback events
 * between them. The main constructor builds the reporter, session, episode loader, lifecycle,
 * controller, record, progress tracker, now-playing overlay and input handler from a StreamConfig,
 * and gives them callback objects tagged with byte codes that point back at this instance. A
 * request enters through accept or onMessage and reaches bindMedia, which sets the media, prepares
 * the surface and restarts episode loading. Playback updates come in through bind, which handles
 * state changes, reports and error overlays, and through onUpdate, which handles position and the
 * up-next card; both normally finish by refreshing the controller implementation. close, onExit
 * and refresh each tear down reporting and stop the controller, each in its own order and to its
 * own extent.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.EpisodeItem;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

/**
 * All collaborators are kept in Object fields and cast where they are used. The runtime type of a
 * field therefore depends on which constructor filled it: controllers in the first, views in the
 * second.
 */
public final class PlayerViewController implements ViewBinding, ViewHost {
    public final Object config;
    public final Object playerView;
    public final Object surfaceController;
    public final Object lifecycle;
    public final Object controls;
    public final Object playbackController;
    public final Object timeoutLimiter;
    public final Object reporter;
    /**
     * The same PlaybackRecord is handed to controllerImpl and wrapped by recordHolder. bind reads
     * its recording flag to decide whether a pause is reported.
     */
    public final Object playbackRecord;
    public final Object inputHandler;
    public final Object progressTracker;
    /**
     * A Headers2 built with overlay handlers. Its context is read as an OverlayState by close,
     * refresh and hideItem, and its value is replaced with a NowPlayingInfo by
     * updateMediaMetadata.
     */
    public final Object nowPlaying;
    public final Object session;
    /**
     * A Headers2 whose job, listener, value, source, trackInfo and context fields bindMedia reads
     * and writes directly. close cancels its job.
     */
    public final Object episodeLoader;
    public final Object controllerImpl;
    public final Object recordHolder;
    /**
     * The only non-final field. It holds the rail index from the last showItem call, or null when
     * that event was not a rail action, so refreshEpisodeList runs only when the index changes.
     */
    public Object lastRowIndex;
    public final Object keyBindings;

    /**
     * Construction order matters. The reporter and session exist before the controller and
     * controllerImpl that take them. The record is built before controllerImpl and recordHolder.
     * The controls are read from the lifecycle's holder only after the lifecycle is constructed,
     * and are then passed to the input handler. Within this constructor every ActionTask and every
     * PlaybackActionHandler gets a different byte code; ActionTask code 0 is left for bindMedia's
     * load listener.
     */
    public PlayerViewController(StreamConfig streamConfig, CoroutineScope analyticsFactory) {
        this.config = streamConfig;
        this.playerView = streamConfig.playerView;
        PlayerSurfaceController surface = streamConfig.surface;
        this.surfaceController = surface;
        ComponentSet bootstrapContext = streamConfig.components;
        ReportQueue reportQueue = bootstrapContext.reportQueue;
        TaskScheduler scheduler = streamConfig.scheduler;
        // The reporter sends through the component report queue and uses the stream scheduler. Its
        // listener, completed flag and sink are later changed from outside by close, onExit,
        // refresh and bind.
        PlaybackReporter playbackReporter = new PlaybackReporter((PlaybackApi) this.playerView, reportQueue, scheduler);
        reporter = playbackReporter;
        SessionSettings sessionSettings = bootstrapContext.sessionSettings;
        TaskScheduler sessionScheduler = streamConfig.scheduler;
        PlaybackActionHandler sessionCallback = new PlaybackActionHandler(this, (byte) 5);
        // The session receives the same CoroutineScope that the episode loader gets, plus a
        // callback tagged with code 5.
        PlaybackSession playbackSession = new PlaybackSession((PlaybackApi) this.playerView, surface, sessionSettings,
                analyticsFactory, sessionScheduler, sessionCallback);
        this.session = playbackSession;
        TrackInfo2 trackInfo = bootstrapContext.trackInfo;
        DataSource2 episodeSource = bootstrapContext.episodeSource;
        this.episodeLoader = new Headers2(trackInfo, episodeSource, analyticsFactory);
        // One SeekRequester is shared by the lifecycle and the playback record, so both issue
        // seeks through the same object.
        SeekRequester controlsController = new SeekRequester((PlaybackApi) this.playerView, scheduler);
        StatePublisher rowPublisher = streamConfig.rowPublisher;
        ActionTask lifecycleTask = new ActionTask(this, (byte) 8);
        PlaybackLifecycle playbackLifecycle = new PlaybackLifecycle((PlaybackApi) this.playerView, controlsController,
                rowPublisher, lifecycleTask);
        lifecycle = playbackLifecycle;
        PlaybackActionHandler responseFirst = new PlaybackActionHandler(this, (byte) 0);
        PlaybackActionHandler responseSecond = new PlaybackActionHandler(this, (byte) 1);
        // The lifecycle is wrapped together with two handlers, codes 0 and 1. The resulting
        // handler is what the controller receives as its first argument.
        ApiResponseHandler responseHandler = new ApiResponseHandler(playbackLifecycle, responseFirst, responseSecond);
        PlaybackActionHandler controllerFirst = new PlaybackActionHandler(this, (byte) 2);
        PlaybackActionHandler controllerSecond = new PlaybackActionHandler(this, (byte) 3);
        TaskScheduler controllerScheduler = streamConfig.scheduler;
        ActionTask controllerTask = new ActionTask(this, (byte) 1);
        Object sharedDefault = SharedResourceHolder.DEFAULT;
        SharedResourceHolder sharedResources = bootstrapContext.sharedResources;
        // A new holder whose delegate is the shared resources from the components. The controller
        // gets this wrapper instead of the components' holder itself.
        SharedResourceHolder sharedHolder = new SharedResourceHolder();
        sharedHolder.delegate = sharedResources;
        TextSettings textSettings = streamConfig.textSettings;
        long sessionStart = streamConfig.sessionStart;
        // The controller takes the session start time and text settings from the config.
        // bindMedia, bind, onUpdate, onHostPause and the teardown methods later read and change
        // its fields directly.
        playbackController = new PlaybackController5(responseHandler, surface, playbackReporter, controllerFirst,
                controllerSecond, controllerScheduler, controllerTask, sharedHolder, textSettings, sessionStart);
        ActionTask limiterTask = new ActionTask(this, (byte) 2);
        timeoutLimiter = new TimeoutLimiter(limiterTask);
        Object recordDefault = PlaybackRecord.DEFAULT;
        ActionTask recordTask = new ActionTask(this, (byte) 3);
        PlaybackSettings settings = streamConfig.settings;
        // The interval comes from PlaybackSettings and is read once here, so a later settings
        // change does not alter an already-built record.
        long recordInterval = settings.getRecordIntervalMs();
        ActionTask recordFollowUp = new ActionTask(this, (byte) 4);
        this.playbackRecord = new PlaybackRecord((PlaybackApi) this.playerView, controlsController, recordTask,
                recordInterval, recordFollowUp);
        ActionTask trackerTask = new ActionTask(this, (byte) 5);
        PlaybackActionHandler trackerHandler = new PlaybackActionHandler(this, (byte) 6);
        progressTracker = new ProgressTracker(trackerTask, trackerHandler);
        PlaybackActionHandler overlayFirst = new PlaybackActionHandler(this, (byte) 7);
        PlaybackActionHandler overlaySecond = new PlaybackActionHandler(this, (byte) 8);
        // The same text settings and scheduler as the controller, with handlers 7 and 8. This
        // object serves as the now-playing overlay, not as a loader.
        nowPlaying = new Headers2(overlayFirst, textSettings, scheduler, overlaySecond);
        ControlsConfig controlsConfig = streamConfig.controlsConfig;
        Object record = this.playbackRecord;
        ActionTask controlsTask = new ActionTask(this, (byte) 6);
        this.controllerImpl = new PlayerControllerImpl((PlaybackApi) this.playerView,
                (PlaybackController5) playbackController, (PlaybackRecord) record, playbackReporter, settings,
                controlsConfig, surface, controlsTask, playbackSession);
        KeyBindingRegistry registry = KeyBindings.REGISTRY;
        keyBindings = KeyBindings.create(streamConfig.keyConfig);
        // Reads the controls value from the lifecycle's holder. This must stay after the lifecycle
        // is created and before the input handler that receives it.
        controls = (PlayerControls2) ((ValueHolder) playbackLifecycle.controlsHolder).getValue();
        PlaybackActionHandler inputTask = new PlaybackActionHandler(this, (byte) 9);
        // The input handler combines handler code 9, controllerImpl, the controls and the surface.
        // getInputHandler returns this object.
        inputHandler = new ApiResponseHandler(inputTask, this.controllerImpl, controls, surface, (byte) 18);
        ActionTask holderTask = new ActionTask(this, (byte) 7);
        // Wraps the record, the player view and ActionTask code 7. getOverlay hands it out.
        recordHolder = new MultiTypeHolder(record, this.playerView, holderTask, (byte) 23);
    }

    /**
     * Each bind replaces the still-watching counter, sets the media and prepares the surface. It
     * then cancels any earlier episode job, installs a new load listener and recomputes the
     * loader's episode list. For live requests that have track info it finally starts a new load
     * job.
     */
    public void bindMedia(GuideSessionRequest request) {
        PlaybackController5 controller = (PlaybackController5) this.playbackController;
        // A fresh counter for every bind, seeded with the controller's retryDelayMs.
        // resetWindowCounter writes to this same object.
        controller.stillWatchingTracker = new WindowCounter(controller.retryDelayMs);
        controller.setMedia(request);
        ((PlayerSurfaceController) surfaceController).prepare();
        Headers2 loader = (Headers2) this.episodeLoader;
        SearchRequest searchRequest = request.searchRequest;
        ActionTask onLoaded = new ActionTask(this, (byte) 0);
        // The previous load is cancelled and detached first, so a job started by an earlier bind
        // cannot keep running beside the new one.
        kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) loader.job;
        loader.job = null;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The listener is swapped before the value comparison below, so a change notification goes
        // to this bind's ActionTask (code 0).
        loader.listener = onLoaded;
        boolean isLive = searchRequest.isLive;
        List episodes;
        // The result is a copy of the source list only when the request is live, its description
        // is non-null, the list is non-empty and some item's id equals the description; in every
        // other case it is null. Example: source [A, B] with description "B" gives a copy [A, B];
        // description "C" gives null.
        found: {
            if (isLive) {
                String episodeId = searchRequest.description;
                List available = (List) ((DataSource2) loader.source).get();
                search: {
                    if (available != null && episodeId != null && !available.isEmpty()) {
                        Iterator iterator = available.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!Intrinsics.areEqual(((EpisodeItem) iterator.next()).getId(), episodeId));
                        // toList copies the list, so later changes to the source list do not
                        // change loader.value.
                        episodes = CollectionsKt.toList(available);
                        break found;
                    }
                }
                episodes = null;
            } else {
                episodes = null;
            }
        }
        // Kotlin's areEqual compares list contents, and null equals null. Repeated non-live binds,
        // which all yield null, therefore do not fire the listener again.
        if (!Intrinsics.areEqual(episodes, (List) loader.value)) {
            loader.value = episodes;
            ((DataSource2) loader.listener).get();
        }
        // A non-live request ends here. Its earlier job has already been cancelled and no new one
        // is launched.
        if (!isLive) {
            return;
        }
        TrackInfo2 trackInfo = (TrackInfo2) loader.trackInfo;
        // Without track info no fetch is started, although the list computed above has already
        // been stored.
        if (trackInfo == null) {
            return;
        }
        CoroutineScope scope = (CoroutineScope) loader.context;
        // The action receives the loader, track info, request and the possibly null episode list,
        // under code 4.
        ActionCoroutine3Roles action = new ActionCoroutine3Roles(loader, trackInfo, searchRequest, episodes, (byte) 4);
        // The job is created lazy and stored in loader.job before it starts, so the next bind or
        // close can cancel it.
        kotlinx.coroutines.Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, action);
        // The job is stored on the loader before start, so close and the next bindMedia can find
        // it and cancel it.
        loader.job = job;
        job.start();
    }

    @Override
    public void close() {
        ((OverlayState) ((Headers2) nowPlaying).context).apply();
        // Shuts down reporting without sending a report, unlike onExit (EXIT) and refresh
        // (HOST_STOP). Setting completed to true also stops bind from scheduling a new heartbeat,
        // until bind sees a new session id and clears the flag.
        PlaybackReporter playbackReporter = (PlaybackReporter) this.reporter;
        ReportListener heartbeat = playbackReporter.listener;
        if (heartbeat != null) {
            heartbeat.cancel();
        }
        playbackReporter.listener = null;
        playbackReporter.completed = true;
        playbackReporter.sink.flush();
        ((PlaybackSession) session).reset();
        ((PlaybackController5) playbackController).stop();
        // The episode job is cancelled last, after the session reset and the controller stop.
        Headers2 loader = (Headers2) this.episodeLoader;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) loader.job;
        loader.job = null;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Builds one rail row per season and publishes the resulting RowState. Only the season at
     * seasonIndex gets episode cards; every other row gets an empty list. If there is no current
     * item, no search request or no current season, null is published instead. Example: with 3
     * seasons and seasonIndex 1 the rows are [empty, cards, empty]; an index outside 0..2 gives
     * three empty rows.
     */
    public void refreshEpisodeList(int seasonIndex) {
        StreamConfig streamConfig = (StreamConfig) this.config;
        PlaybackController5 controller = (PlaybackController5) this.playbackController;
        GuideSessionRequest currentRequest = controller.currentItem;
        SearchRequest searchRequest;
        SeasonData seasonData;
        RowState rowState;
        if (currentRequest != null && (searchRequest = currentRequest.searchRequest) != null
                && (seasonData = controller.getCurrentSeason()) != null) {
            // The executor wraps the watch history list. It serves both findEvent lookups and the
            // payload set of RankKeys that is checked below.
            RetryExecutor router = new RetryExecutor((List) streamConfig.components.historySource.get());
            TextSettings textSettings = streamConfig.textSettings;
            Iterable seasons = (List) seasonData.seasons;
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasons, 10));
            int index = 0;
            for (Object season : seasons) {
                int nextIndex = index + 1;
                // Throws if the running index overflows past Integer.MAX_VALUE. This can only
                // happen with more seasons than an int can count.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List seasonEpisodes = (List) season;
                List cards;
                if (index == seasonIndex) {
                    ArrayList cardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasonEpisodes, 10));
                    cards = cardList;
                    for (EpisodeItem episode : (List<EpisodeItem>) seasonEpisodes) {
                        // Each card works on a copy of the current request that carries this
                        // episode's id, name, season and episode number.
                        SearchRequest episodeRequest = SearchRequest.copyWith(searchRequest, episode.getId(),
                                episode.getName(), episode.getSeason(), episode.getEpisode());
                        Integer sortOrder = episodeRequest.sortOrder;
                        // A sortOrder that is zero or negative counts as absent. That makes the
                        // rank-key check below impossible for it.
                        if (sortOrder == null || sortOrder.intValue() <= 0) {
                            sortOrder = null;
                        }
                        boolean isLive = episodeRequest.isLive;
                        int pageIndex = episodeRequest.pageIndex;
                        // The history key depends on whether the request is live. A non-live
                        // request with pageIndex 42 looks up "42"; a live one passes 42, "-" and
                        // the description to UrlJoiner.join.
                        RecentlyWatchedMetadata progressEntry = router.findEvent(
                                isLive ? UrlJoiner.join(pageIndex, "-", episodeRequest.description) : String.valueOf(pageIndex),
                                episodeRequest.title, sortOrder, episode.getSeason(), episode.getEpisode());
                        // Progress and duration that are zero or negative are both turned into
                        // null, so they never yield a fraction.
                        Long progress = progressEntry.getProgress();
                        if (progress == null || progress.longValue() <= 0L) {
                            progress = null;
                        }
                        Long duration = progressEntry.getDuration();
                        if (duration == null || duration.longValue() <= 0L) {
                            duration = null;
                        }
                        String label = episode.getLabel();
                        if (label == null || StringsKt.isBlank(label)) {
                            label = null;
                        }
                        // Uses the format with the label when the episode has a non-blank label;
                        // otherwise uses the number-only format.
                        String heading = label != null
                                ? textSettings.getFormattedString(R.string.playback_episode_card, Integer.valueOf(episode.getEpisode()), label)
                                : textSettings.getFormattedString(R.string.playback_episode_card_number, Integer.valueOf(episode.getEpisode()));
                        String title = StringsKt.trim(episode.getName()).toString();
                        String description = episode.getDescription();
                        String subtitle = description != null && !StringsKt.isBlank(description) ? description : null;
                        // Set only when progress and duration are both positive, and clamped to
                        // the range 0 to 1. Example: progress 1,800,000 and duration 3,600,000
                        // give 0.5; a progress above the duration gives 1.0.
                        Float fraction = progress != null && duration != null
                                ? Float.valueOf(RangesKt.coerceIn((float) progress.longValue() / duration.longValue(), 0.0F, 1.0F)) : null;
                        boolean watched;
                        // Watched when the history entry says TRUE. Otherwise it is watched when a
                        // positive sortOrder with this season and episode forms a RankKey that is
                        // present in the router's payload set.
                        if (!Intrinsics.areEqual(progressEntry.getWatched(), Boolean.TRUE)) {
                            if (sortOrder != null) {
                                Integer seasonNumber = episode.getSeason();
                                Integer episodeNumber = episode.getEpisode();
                                if (sortOrder.intValue() > 0 && ((HashSet) router.payload).contains(new RankKey(null, sortOrder, seasonNumber, episodeNumber))) {
                                    watched = true;
                                } else {
                                    watched = false;
                                }
                            } else {
                                watched = false;
                            }
                        } else {
                            watched = true;
                        }
                        cardList.add(new LabelSpec(heading, title, subtitle, fraction, watched));
                        cards = cardList;
                    }
                } else {
                    cards = EmptyList.INSTANCE;
                }
                // The row's season comes from the first episode. CollectionsKt.first throws on an
                // empty list, so every season list must contain at least one episode.
                rows.add(new RowItem(((EpisodeItem) CollectionsKt.first(seasonEpisodes)).getSeason(), cards));
                index = nextIndex;
            }
            // The selected and focused positions are copied unchanged from the season data.
            int selected = seasonData.selected;
            int focused = seasonData.focused;
            rowState = new RowState(rows, selected, focused);
        } else {
            rowState = null;
        }
        // Publishing null tells the row publisher there is no rail to show.
        streamConfig.rowPublisher.publish(rowState);
    }

    /**
     * Builds the now-playing info for a request. For a non-live request the label stays the empty
     * string; for a live one it is built from season, episode and a cleaned-up episode title.
     */
    public void updateMediaMetadata(GuideSessionRequest request) {
        SearchRequest searchRequest = request.searchRequest;
        boolean isLive = searchRequest.isLive;
        String label = "";
        if (isLive) {
            Regex titleCleanup = EpisodeTitleFormatter.YEAR_SUFFIX_PATTERN;
            Iterable episodes = (List) ((Headers2) this.episodeLoader).value;
            TextSettings textSettings = ((StreamConfig) this.config).textSettings;
            Integer episodeNumber = searchRequest.episodeNumber;
            Integer seasonNumber = searchRequest.seasonNumber;
            int i = 0;
            int season = seasonNumber != null ? seasonNumber.intValue() : 0;
            String episodeTitle = null;
            EpisodeItem match;
            String episodeId;
            // The loader's episode list is searched by description only when the season or the
            // episode number is missing or not positive. Example: season 2 and episode 0 trigger
            // the lookup; season 2 and episode 3 skip it.
            if ((season <= 0 || (episodeNumber != null ? episodeNumber.intValue() : 0) <= 0)
                    && (episodeId = searchRequest.description) != null && episodes != null) {
                Iterator iterator = episodes.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((EpisodeItem) candidate).getId(), episodeId));
                match = (EpisodeItem) candidate;
            } else {
                match = null;
            }
            // A matched episode replaces both numbers from the request, including any that were
            // already positive.
            if (match != null) {
                seasonNumber = match.getSeason();
            }
            if (match != null) {
                episodeNumber = match.getEpisode();
            }
            // The title is the request's non-blank episode title if there is one, else the matched
            // episode's name, else null.
            String title = searchRequest.episodeTitle;
            resolved: {
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title != null) {
                        break resolved;
                    }
                }
                if (match != null) {
                    title = match.getName();
                } else {
                    title = null;
                }
            }
            // Stripping the series prefix is tried only when both numbers are positive and a title
            // exists. Otherwise the title is used as it is, possibly null.
            if ((seasonNumber != null ? seasonNumber.intValue() : 0) > 0 && (episodeNumber != null ? episodeNumber.intValue() : i) > 0) {
                if (title != null) {
                    String seriesTitle = searchRequest.seriesTitle;
                    if (seriesTitle != null) {
                        Regex cleanup = EpisodeTitleFormatter.YEAR_SUFFIX_PATTERN;
                        // The series title is cleaned with YEAR_SUFFIX_PATTERN and trimmed. An empty
                        // result means nothing is stripped.
                        String stripped = cleanup.toPattern().matcher(seriesTitle).replaceAll("");
                        String prefix = StringsKt.trim(stripped).toString();
                        if (prefix != null) {
                            if (prefix.length() <= 0) {
                                prefix = null;
                            }
                            if (prefix != null) {
                                // Only leading whitespace is dropped from the title before the
                                // case-insensitive prefix test.
                                String trimmedTitle = StringsKt.trimStart(title).toString();
                                // Drop the series name from the front of the episode title when it repeats it.
                                if (StringsKt.startsWith(trimmedTitle, prefix, true)) {
                                    Regex suffixPattern = EpisodeTitleFormatter.EPISODE_PREFIX_PATTERN;
                                    // Cutting at prefix.length() relies on the case-insensitive
                                    // match covering exactly that many characters of the trimmed
                                    // title.
                                    String rest = trimmedTitle.substring(prefix.length());
                                    // The text after the prefix must match EPISODE_PREFIX_PATTERN as a
                                    // whole. Its trimmed group 1 becomes the title, and an empty
                                    // group or no match keeps the full title.
                                    MatchResult suffixMatch = suffixPattern.matchEntire(rest);
                                    String group;
                                    String remainder;
                                    if (suffixMatch != null && (group = suffixMatch.getGroupValues().get(1)) != null) {
                                        remainder = StringsKt.trim(group).toString();
                                    } else {
                                        remainder = null;
                                    }
                                    if (remainder != null) {
                                        if (remainder.length() > 0) {
                                            episodeTitle = remainder;
                                        }
                                        if (episodeTitle == null) {
                                            episodeTitle = title;
                                        }
                                    } else {
                                        episodeTitle = title;
                                    }
                                } else {
                                    episodeTitle = title;
                                }
                            } else {
                                episodeTitle = title;
                            }
                        } else {
                            episodeTitle = title;
                        }
                    } else {
                        episodeTitle = title;
                    }
                }
            } else {
                episodeTitle = title;
            }
            // The formatter receives the season and episode numbers, which may be null, and the
            // resolved title, which may also be null.
            label = EpisodeTitleFormatter.formatEpisodeLabel(seasonNumber, episodeNumber, episodeTitle, textSettings);
        }
        Headers2 overlay = (Headers2) this.nowPlaying;
        // The info bundles the stream key, the label and the request's channel and url. refresh
        // then pushes it to the overlay.
        NowPlayingInfo info = new NowPlayingInfo(StreamRequests.getStreamKey(request), label, searchRequest.channel, searchRequest.url);
        overlay.value = info;
        overlay.refresh();
    }

    @Override
    public boolean isOpen() {
        // True only while the player reports NATIVE seek mode.
        return ((PlaybackApi) playerView).getSeekMode() == SeekSupport.NATIVE;
    }

    @Override
    public KeyBindingSet getKeyBindings() {
        return (KeyBindingSet) keyBindings;
    }

    @Override
    public InputHandler getInputHandler() {
        return (ApiResponseHandler) inputHandler;
    }

    @Override
    public View getRoot() {
        // Returns config cast to a LinearLayout, so the root is whatever view the constructor
        // stored in that field.
        return (LinearLayout) config;
    }

    @Override
    public PanelProvider getPanelProvider() {
        return null;
    }

    @Override
    public void resetWindowCounter() {
        // Clears the counter's stream id and stamps acknowledged with elapsedRealtime, a clock
        // measured since boot that wall-clock changes do not move. It acts on the counter created
        // by the latest bindMedia.
        WindowCounter windowCounter = ((PlaybackController5) playbackController).stillWatchingTracker;
        windowCounter.streamId = 0;
        windowCounter.acknowledged = SystemClock.elapsedRealtime();
    }

    @Override
    public void onHostPause() {
        // Clears any pending switch. Then, for each retry executor that has no running job, runs
        // its stored pending action at once instead of letting it wait.
        PlaybackSession playbackSession = (PlaybackSession) this.session;
        playbackSession.resetPendingSwitch(null);
        RetryExecutor primaryRetry = playbackSession.primaryRetry;
        if ((kotlinx.coroutines.Job) primaryRetry.job == null) {
            PendingAction pending = (PendingAction) primaryRetry.payload;
            if (pending != null) {
                pending.run();
            }
        }
        RetryExecutor secondaryRetry = playbackSession.secondaryRetry;
        if ((kotlinx.coroutines.Job) secondaryRetry.job == null) {
            PendingAction pending = (PendingAction) secondaryRetry.payload;
            if (pending != null) {
                pending.run();
            }
        }
        PlaybackController5 controller = (PlaybackController5) this.playbackController;
        // Carries the suspended flag into retainOverlay before clearing it. A session change in
        // bind then keeps an existing error overlay.
        controller.overlayTracker.retainOverlay = controller.suspended;
        controller.suspended = false;
        PlaybackLifecycle playbackLifecycle = (PlaybackLifecycle) this.lifecycle;
        // Resumes the player only if the lifecycle was marked active, then clears the mark so a
        // second pause does not resume again.
        if (playbackLifecycle.active) {
            ((PlaybackApi) playbackLifecycle.playerView).resume();
        }
        playbackLifecycle.active = false;
    }

    @Override
    public void onExit() {
        // Sends the EXIT report before tearing down, so it goes out while the heartbeat and sink
        // are still in place. The rest matches close, except that the overlay and the episode job
        // are left alone.
        PlaybackReporter playbackReporter = (PlaybackReporter) this.reporter;
        playbackReporter.report(ReportTrigger.EXIT);
        ReportListener heartbeat = playbackReporter.listener;
        if (heartbeat != null) {
            heartbeat.cancel();
        }
        playbackReporter.listener = null;
        playbackReporter.completed = true;
        playbackReporter.sink.flush();
        ((PlaybackSession) session).reset();
        ((PlaybackController5) playbackController).stop();
    }

    @Override
    public void showItem(PlayerEvent event) {
        // Takes a rail index only from RailAction results. Every other result leaves index null.
        PlayerEventResult result = event.currentEvent();
        boolean isRail = result instanceof RailAction;
        Integer index = null;
        RailAction railAction;
        if (isRail) {
            railAction = (RailAction) result;
        } else {
            railAction = null;
        }
        if (railAction != null) {
            index = railAction.index;
        }
        // A refresh runs only for a rail index that differs from the stored one. Because a
        // non-rail event stores null, rail 2, then a non-rail event, then rail 2 again refreshes
        // twice.
        if (index != null) {
            int intValue = index;
            Integer previous = (Integer) this.lastRowIndex;
            if (previous == null || intValue != previous.intValue()) {
                refreshEpisodeList(index);
            }
        }
        this.lastRowIndex = index;
    }

    @Override
    public PlaybackType getLayout() {
        // This controller always reports the VOD layout, which accept and onMessage compare
        // against.
        return PlaybackType.VOD;
    }

    @Override
    public void hideItem(PlayerEvent event) {
        // The tracker is updated only when visibility flips. Its cache is cleared first so the
        // refresh recomputes.
        ProgressTracker tracker = (ProgressTracker) this.progressTracker;
        int flags = PlayerEvents.FLAGS;
        boolean visible = PlayerEventChecks.isVisible(event);
        if (visible != tracker.visible) {
            tracker.visible = visible;
            tracker.cached = null;
            tracker.refresh();
        }
        Headers2 overlay = (Headers2) this.nowPlaying;
        boolean hasResult;
        // The overlay is marked active exactly when the event has a current result, and is applied
        // only then.
        if (event.currentEvent() != null) {
            hasResult = true;
        } else {
            hasResult = false;
        }
        OverlayState state = (OverlayState) overlay.context;
        state.active = hasResult;
        if (hasResult) {
            state.apply();
        }
        ((PlayerControllerImpl) controllerImpl).onPlayerEvent(event);
    }

    @Override
    public void onMessage(PlaybackRequest2 request) {
        // Binds VOD requests without any report. accept, by contrast, reports an episode change
        // first when an item is already bound.
        PlaybackType type = StreamRequests.getStreamType(request);
        getLayout();
        if ((type == PlaybackType.VOD ? 0 : 1) == 0) {
            bindMedia((GuideSessionRequest) request);
        }
    }

    @Override
    public void launch(Intent intent) {
    }

    @Override
    public void onUpdate(PlaybackSnapshot snapshot) {
        // Every snapshot goes to the progress tracker, whatever its session.
        Long duration = snapshot.durationMs;
        ProgressTracker tracker = (ProgressTracker) this.progressTracker;
        tracker.snapshot = snapshot;
        tracker.refresh();
        PlaybackReporter playbackReporter = (PlaybackReporter) this.reporter;
        long sessionId = snapshot.sessionId;
        Long reportedSession = playbackReporter.sessionId;
        String noDescription = null;
        UpNextOverlay upNext = null;
        // Only for the session the reporter is tracking: a positive duration is stored in the
        // reporter's maxPosition.
        if (reportedSession != null && sessionId == reportedSession.longValue() && duration != null) {
            Number positive;
            if (duration.longValue() > 0L) {
                positive = duration;
            } else {
                positive = null;
            }
            if (positive != null) {
                playbackReporter.maxPosition = positive.longValue();
            }
        }
        PlaybackController5 controller = (PlaybackController5) this.playbackController;
        Long position = snapshot.positionMs;
        // The up-next logic runs only for the controller's current session, only when that session
        // is newer than staleSessionId, and only while no LiveStream overlay is pending.
        if (sessionId > controller.staleSessionId && sessionId == controller.sessionId && !(controller.pendingOverlay instanceof LiveStream)) {
            Long knownDuration;
            if (duration != null && duration.longValue() > 0L) {
                knownDuration = duration;
            } else {
                knownDuration = null;
            }
            // More than 60,000 ms left clears the dismissed flag, so the card can appear again
            // near the end. Example: duration 3,600,000 and position 3,500,000 leave 100,000,
            // which re-arms it.
            if (knownDuration != null && position != null && knownDuration - position > 60000L) {
                controller.upNextDismissed = false;
            }
            EpisodeItem episode = controller.getCurrentEpisode();
            boolean dismissed = controller.upNextDismissed;
            String label;
            if (episode != null) {
                Regex titleCleanup = EpisodeTitleFormatter.YEAR_SUFFIX_PATTERN;
                label = EpisodeTitleFormatter.formatEpisodeLabel(episode.getSeason(), episode.getEpisode(),
                        episode.getName(), controller.mediaFactory);
            } else {
                label = null;
            }
            // An episode-less state still gets a non-null label, the empty string.
            if (label == null) {
                label = "";
            }
            if (episode != null && !dismissed) {
                Long remaining;
                if (duration != null) {
                    Long positiveDuration;
                    if (duration.longValue() > 0L) {
                        positiveDuration = duration;
                    } else {
                        positiveDuration = null;
                    }
                    if (positiveDuration != null) {
                        long longValue = positiveDuration;
                        if (position != null) {
                            remaining = longValue - position;
                        } else {
                            remaining = null;
                        }
                    } else {
                        remaining = null;
                    }
                } else {
                    remaining = null;
                }
                if (remaining != null) {
                    long longValue = remaining;
                    // Offer the next episode during the last minute of playback.
                    if (longValue > 0L && longValue <= 60000L) {
                        Long remainingMs;
                        if (duration != null) {
                            if (duration.longValue() <= 0L) {
                                duration = null;
                            }
                            if (duration != null) {
                                long durationValue = duration;
                                if (position != null) {
                                    remainingMs = durationValue - position;
                                } else {
                                    remainingMs = null;
                                }
                            } else {
                                remainingMs = null;
                            }
                        } else {
                            remainingMs = null;
                        }
                        if (remainingMs != null) {
                            // Rounds the remaining time up to whole seconds. Example: 1,500 ms
                            // gives (1500 + 999) / 1000 = 2, and 60,000 ms gives 60.
                            int seconds = (int) ((remainingMs + 999L) / 1000L);
                            String description = episode.getDescription();
                            String subtitle = description != null && !StringsKt.isBlank(description) ? description : noDescription;
                            upNext = new UpNextOverlay(ContentType.EPISODE, label, seconds, subtitle);
                        }
                    }
                }
            }
            // When no card was built but an up-next card is still pending, showOverlay(null)
            // removes it, for example once the time left goes back above a minute.
            if (upNext != null || controller.pendingOverlay instanceof UpNextOverlay) {
                controller.showOverlay(upNext);
            }
        }
        ((PlayerControllerImpl) controllerImpl).refresh();
    }

    @Override
    public boolean canRetry() {
        // Retrying is always allowed here.
        return true;
    }

    @Override
    public ItemSource2 getModel() {
        return (PlayerControllerImpl) controllerImpl;
    }

    @Override
    public void refresh() {
        // Stops the host. It sends HOST_STOP, stops the lifecycle, applies the overlay state and
        // ends reporting. It then cancels the session's pending-switch handle and both retry jobs,
        // and finally stops the controller.
        PlaybackReporter playbackReporter = (PlaybackReporter) this.reporter;
        playbackReporter.report(ReportTrigger.HOST_STOP);
        ((PlaybackLifecycle) lifecycle).onStop();
        ((OverlayState) ((Headers2) nowPlaying).context).apply();
        ReportListener heartbeat = playbackReporter.listener;
        if (heartbeat != null) {
            heartbeat.cancel();
        }
        playbackReporter.listener = null;
        playbackReporter.completed = true;
        playbackReporter.sink.flush();
        PlaybackSession playbackSession = (PlaybackSession) this.session;
        PendingSwitch pendingSwitch = playbackSession.pendingSwitch;
        if (pendingSwitch != null) {
            ((ReportListener) pendingSwitch.handle).cancel();
        }
        RetryExecutor primaryRetry = playbackSession.primaryRetry;
        kotlinx.coroutines.Job primaryJob = (kotlinx.coroutines.Job) primaryRetry.job;
        if (primaryJob != null) {
            primaryJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // With job null, a later onHostPause treats this executor as idle and runs its stored
        // pending action.
        primaryRetry.job = null;
        RetryExecutor secondaryRetry = playbackSession.secondaryRetry;
        kotlinx.coroutines.Job secondaryJob = (kotlinx.coroutines.Job) secondaryRetry.job;
        if (secondaryJob != null) {
            secondaryJob.cancel((java.util.concurrent.CancellationException) null);
        }
        secondaryRetry.job = null;
        ((PlaybackController5) playbackController).stop();
    }

    @Override
    public boolean accept(PlaybackRequest2 request) {
        // Non-VOD requests are refused with false and nothing changes.
        PlaybackType type = StreamRequests.getStreamType(request);
        getLayout();
        if ((type == PlaybackType.VOD ? 0 : 1) != 0) {
            return false;
        }
        // EPISODE_CHANGE is reported only when an item is already bound, and it is sent before
        // bindMedia runs.
        if (((PlaybackController5) playbackController).currentItem != null) {
            ((PlaybackReporter) reporter).report(ReportTrigger.EPISODE_CHANGE);
        }
        bindMedia((GuideSessionRequest) request);
        return true;
    }

    @Override
    public PlayerControls2 getCursor() {
        return (PlayerControls2) controls;
    }

    @Override
    public void reset() {
        // Reapplies the playback speed, layout and resize mode from the controller's current
        // settings.
        BasePlayerController controller = (PlayerControllerImpl) this.controllerImpl;
        PlaybackSettings settings = controller.settings;
        float speed = settings.getPlaybackSpeed();
        controller.playback.setSpeed(speed);
        PlayerSurfaceController surface = controller.surface;
        surface.applyLayout(controller.currentLayout());
        int resizeMode = settings.getResizeMode();
        ((PlayerOverlayBinding) surface.binding).playerView.setResizeMode(resizeMode);
    }

    @Override
    public MultiTypeHolder getOverlay() {
        return (MultiTypeHolder) recordHolder;
    }

    @Override
    public void bind(PlaybackSnapshot2 update) {
        // Handles one playback-state update, in this order: tracker session, overlay, reporter
        // transitions and heartbeat, session, then controller overlays.
        PlaybackSession playbackSession = (PlaybackSession) this.session;
        long sessionId = update.sessionId;
        MediaSourceInfo state = update.state;
        ProgressTracker tracker = (ProgressTracker) this.progressTracker;
        Long trackedSession = (Long) tracker.sessionId;
        // The tracker is refreshed only when the session id changes.
        if (trackedSession == null || sessionId != trackedSession.longValue()) {
            tracker.sessionId = sessionId;
            tracker.refresh();
        }
        ((Headers2) nowPlaying).update(update);
        PlaybackReporter playbackReporter = (PlaybackReporter) this.reporter;
        // busy is 1 while the record is recording or a session switch is pending. It suppresses
        // the PAUSE report below.
        int busy = !((PlaybackRecord) playbackRecord).recording && playbackSession.pendingSwitch == null ? 0 : 1;
        Long reportedSession = playbackReporter.sessionId;
        IdentityWrapper failure = null;
        // A new session resets the reporter's source, hasStarted and completed. Clearing completed
        // allows a heartbeat to be scheduled again.
        if (reportedSession == null || sessionId != reportedSession.longValue()) {
            playbackReporter.sessionId = sessionId;
            playbackReporter.source = null;
            playbackReporter.hasStarted = false;
            playbackReporter.completed = false;
        }
        // The previous state is captured before it is overwritten, so the transitions below
        // compare old against new.
        MediaSourceInfo previousState = playbackReporter.source;
        playbackReporter.source = state;
        GuideSessionRequest request = playbackReporter.session;
        if (request != null) {
            SearchRequest searchRequest = request.searchRequest;
            // Reports and the heartbeat are handled only for a bound request with a positive
            // pageIndex, and only while the sink is not ready.
            if (searchRequest != null && !playbackReporter.sink.isReady() && searchRequest.pageIndex > 0) {
                MediaSourceInfo playing = MediaSourceInfo.PLAYING;
                if (state == playing) {
                    playbackReporter.hasStarted = true;
                    playbackReporter.exited = false;
                    // At most one heartbeat is pending at a time, at 15,000 ms through the clock
                    // with ActionTask3 code 11. None is scheduled after completed is set.
                    if (playbackReporter.listener == null && !playbackReporter.completed) {
                        playbackReporter.listener = playbackReporter.clock.schedule(15000L, new ActionTask3(playbackReporter, (byte) 11));
                    }
                } else {
                    ReportListener heartbeat = playbackReporter.listener;
                    if (heartbeat != null) {
                        heartbeat.cancel();
                    }
                    playbackReporter.listener = null;
                }
                // PAUSE is reported only on a PLAYING to PAUSED transition while not busy, so
                // repeated PAUSED updates do not report again.
                if (previousState == playing && state == MediaSourceInfo.PAUSED && busy == 0) {
                    playbackReporter.report(ReportTrigger.PAUSE);
                }
                MediaSourceInfo failed = MediaSourceInfo.FAILED;
                // FAILURE is reported once per entry into FAILED, not for each FAILED update.
                if (previousState != failed && state == failed) {
                    playbackReporter.report(ReportTrigger.FAILURE);
                }
            }
        }
        playbackSession.onPlaybackState(update);
        PlaybackController5 controller = (PlaybackController5) this.playbackController;
        TextHighlighter overlayTracker = controller.overlayTracker;
        // Updates whose session id is not above staleSessionId are ignored by the controller
        // logic.
        if (sessionId > controller.staleSessionId) {
            // A new session clears the last-seen state in listener, so the state comparison below
            // fires for the first update. A pending LiveStream overlay is dropped unless
            // retainOverlay is set.
            if (sessionId != controller.sessionId) {
                controller.sessionId = sessionId;
                controller.listener = null;
                if (controller.pendingOverlay instanceof LiveStream && !overlayTracker.retainOverlay) {
                    controller.showOverlay(null);
                }
            }
            // listener holds the last state seen. Overlay changes and tasks run only when the
            // state differs from it.
            if (state != controller.listener) {
                controller.listener = state;
                if (overlayTracker.shouldClear(state, controller.pendingOverlay)) {
                    controller.showOverlay(null);
                }
                // Ordinal 7 builds an error overlay. Ordinal 8, when the controller is not
                // suspended, replaces any pending task with a zero-delay PlayerViewCallback tied
                // to the current session.
                int ordinal = state.ordinal();
                if (ordinal != 7) {
                    if (ordinal == 8 && !controller.suspended) {
                        long currentSession = controller.sessionId;
                        ReportListener pendingTask = controller.pendingTask;
                        if (pendingTask != null) {
                            pendingTask.cancel();
                        }
                        controller.pendingTask = controller.repository.schedule(0L, new PlayerViewCallback(controller, currentSession, (byte) 4));
                    }
                } else {
                    StreamInfo2 error = update.error;
                    if (error instanceof IdentityWrapper) {
                        failure = (IdentityWrapper) error;
                    }
                    // A missing error, or one that is not an IdentityWrapper, is treated as
                    // NETWORK.
                    PlaybackError2 reason = failure != null ? failure.target : PlaybackError2.NETWORK;
                    PlaybackActionHandler strings = controller.stringResolver;
                    Integer unableTitle = R.string.playback_title_unable;
                    int reasonOrdinal = reason.ordinal();
                    TrackAction ok = TrackAction.OK;
                    TrackAction close = TrackAction.CLOSE;
                    TrackAction tryAgain = TrackAction.TRY_AGAIN;
                    ErrorKind failureKind = ErrorKind.FAILURE;
                    LiveStream errorOverlay;
                    // Reason ordinals 0 and 3 give the unable title with TRY_AGAIN and CLOSE. 1
                    // gives unsupported with OK. 2 gives unable with CLOSE only. 4 gives throttled
                    // with TRY_AGAIN and BACK. 5 gives unsupported video with OK. 6 gives frozen
                    // video with TRY_AGAIN and CLOSE. Any other ordinal throws, skipping both
                    // showOverlay and the final controllerImpl refresh.
                    switch (reasonOrdinal) {
                        case 0:
                        case 3:
                            {
                                String title = (String) strings.invoke(unableTitle);
                                TrackAction[] actions = {tryAgain, close};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        case 1:
                            {
                                String title = (String) strings.invoke(R.string.playback_title_unsupported);
                                TrackAction[] actions = {ok};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        case 2:
                            {
                                String title = (String) strings.invoke(unableTitle);
                                TrackAction[] actions = {close};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        case 4:
                            {
                                String title = (String) strings.invoke(R.string.playback_failed_throttled);
                                TrackAction[] actions = {tryAgain, TrackAction.BACK};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        case 5:
                            {
                                String title = (String) strings.invoke(R.string.playback_failed_unsupported_video);
                                TrackAction[] actions = {ok};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        case 6:
                            {
                                String title = (String) strings.invoke(R.string.playback_failed_frozen_video);
                                TrackAction[] actions = {tryAgain, close};
                                errorOverlay = new LiveStream(failureKind, title, ArraysKt.asList(actions));
                                break;
                            }
                        default:
                            Intrinsics.throwIllegalState();
                            return;
                    }
                    controller.showOverlay(errorOverlay);
                }
            }
        }
        ((PlayerControllerImpl) controllerImpl).refresh();
    }

    @Override
    public PlayerControls getNavigation() {
        // The same controllerImpl object serves as model and as navigation.
        return (PlayerControllerImpl) controllerImpl;
    }

    // View-binding constructor: the same fields hold the inflated views.
    public PlayerViewController(LinearLayout config, LinearLayout playerView, LinearLayout surfaceController,
            TextView lifecycle, View controls, TextView playbackController, TextView timeoutLimiter,
            LinearLayout reporter, TextView playbackRecord, View inputHandler, TextView progressTracker,
            TextView nowPlaying, LinearLayout session, LinearLayout episodeLoader, TextView controllerImpl,
            View recordHolder, TextView lastRowIndex, TextView keyBindings) {
        // Only assigns each view to the field in the same position; no other setup runs.
        this.config = config;
        this.playerView = playerView;
        this.surfaceController = surfaceController;
        this.lifecycle = lifecycle;
        this.controls = controls;
        this.playbackController = playbackController;
        this.timeoutLimiter = timeoutLimiter;
        this.reporter = reporter;
        this.playbackRecord = playbackRecord;
        this.inputHandler = inputHandler;
        this.progressTracker = progressTracker;
        this.nowPlaying = nowPlaying;
        this.session = session;
        this.episodeLoader = episodeLoader;
        this.controllerImpl = controllerImpl;
        this.recordHolder = recordHolder;
        this.lastRowIndex = lastRowIndex;
        this.keyBindings = keyBindings;
    }
}
