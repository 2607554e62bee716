/*
 * Tracks subtitle state during playback. It builds the track list and selection key shown to the
 * user, starts online subtitle searches, stores per-title subtitle choices in a size-capped store,
 * and reapplies a preferred track once the player reaches a new session. updateSeekTarget records
 * which session counts as new, and restorePreferredTrack waits for a snapshot from that session
 * before selecting. reset cancels both background jobs and any pending switch. filterTracks
 * removes sideloaded tracks first, so buildState and restorePreferredTrack work on the same
 * reduced list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class TrackSelector {
    public final PlaybackApi stateHolder;
    public final StepRunner repository;
    public final SubtitleRepository session;
    public final MainHandler preferenceStore;
    public final ValueTransform listener;
    public final PlaybackHelper2 seekTracker;
    public final ResponseRouter loadJob;
    public final ResponseRouter saveJob;
    /**
     * Online subtitle results; buildState reports a selected sideloaded track as its index in this
     * list.
     */
    public List options;
    /**
     * LOADING while an online search runs; reset turns a leftover LOADING into FAILED.
     */
    public SubtitleLoadState loadState;
    /**
     * Smallest session id at which restorePreferredTrack acts; null means there is nothing to
     * restore.
     */
    public Long seekTarget;
    public GuideSessionRequest currentMedia;
    /**
     * When set, the next qualifying restorePreferredTrack first clears the selection with
     * DisabledSelection.
     */
    public boolean resetPending;
    /**
     * A switch waiting to be applied; resetPendingSwitch and reset consume it and release its
     * listener.
     */
    public CueTimeline pendingSwitch;
    /**
     * Track to reapply, matched by title as language, hidden as forced and pinned as caption;
     * cleared once a non-empty track list has been checked.
     */
    public RequestKey preferredTrack;
    public SideloadedSubtitle subtitleFlow;
    /**
     * Its label excludes the matching track in filterTracks.
     */
    public SideloadedSubtitle selectedSubtitleFlow;
    /**
     * Looked up by id in options to build the online selection key.
     */
    public Loader selectedSubtitle;
    public boolean trackLocked;

    /**
     * The dispatcher is read before the null checks; seekTracker shares the repository's context,
     * scope and dispatcher, and load and save each get their own ResponseRouter on the same scope.
     */
    public TrackSelector(PlaybackApi playbackApi, StepRunner stepRunner, SubtitleRepository subtitleRepository, CoroutineScope analyticsFactory, MainHandler mainHandler, PlaybackActionHandler playbackActionHandler) {
        WorkDispatcher dispatcher = subtitleRepository.dispatcher;
        stepRunner.getClass();
        subtitleRepository.getClass();
        mainHandler.getClass();
        this.stateHolder = playbackApi;
        this.repository = stepRunner;
        this.session = subtitleRepository;
        this.preferenceStore = mainHandler;
        this.listener = playbackActionHandler;
        this.seekTracker = new PlaybackHelper2(subtitleRepository.context, subtitleRepository.scope, dispatcher, (byte) 5);
        this.loadJob = new ResponseRouter(analyticsFactory);
        this.saveJob = new ResponseRouter(analyticsFactory);
        this.options = EmptyList.INSTANCE;
        this.loadState = SubtitleLoadState.LOADED;
    }

    /**
     * Keeps tracks in snapshot order, dropping sideloaded ones and, when a sideloaded subtitle is
     * selected, any track whose label equals its label. The result is empty when every track is
     * dropped.
     */
    public final ArrayList filterTracks(PlaybackSnapshot2 snapshot) {
        Iterable<TrackInfo> iterable = snapshot.tracks;
        ArrayList arrayList = new ArrayList();
        for (TrackInfo trackInfo : iterable) {
            if (!trackInfo.sideloaded) {
                SideloadedSubtitle sideloadedSubtitle = this.selectedSubtitleFlow;
                if (sideloadedSubtitle == null || !Intrinsics.areEqual(trackInfo.label, sideloadedSubtitle.label)) {
                    arrayList.add(trackInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Starts a search only when a client, current media and search request all exist; otherwise it
     * returns with loadState unchanged.
     */
    public final void loadOnlineSubtitles(RequestKey requestKey, boolean z) {
        MultiRoleHandler multiRoleHandler = this.session.client;
        if (multiRoleHandler != null) {
            GuideSessionRequest guideSessionRequest = this.currentMedia;
            if (guideSessionRequest == null) {
                return;
            }
            SearchRequest searchRequest = guideSessionRequest.searchRequest;
            if (searchRequest == null) {
                return;
            }
            // Marked LOADING before the search starts, and the controller is notified on its own
            // handler.
            this.loadState = SubtitleLoadState.LOADING;
            PlaybackController2 playbackController2 = (PlaybackController2) ((PlayerComponent) ((PlayerActivityProvider) this.repository.activityProvider).invoke()).getPlayerHolder().controller;
            playbackController2.handler.post(new NavigationAction(playbackController2, (byte) 5));
            SubtitleSearchTask searchTask = new SubtitleSearchTask(multiRoleHandler, searchRequest, null, (byte) 1);
            SubtitleLoadCallback callback = new SubtitleLoadCallback(this, z, requestKey);
            // The callback receives z and requestKey for the result, and loadJob holds the running
            // search so reset can cancel it.
            this.loadJob.startSync(searchTask, callback);
        }
    }

    /**
     * Returns the filtered tracks, the online options, loadState and a selection key.
     */
    public final Question buildState(PlaybackSnapshot2 snapshot) {
        Object obj;
        snapshot.getClass();
        ArrayList arrayList = filterTracks(snapshot);
        CaptionMode captionMode = snapshot.captionMode;
        CaptionMode captionMode2 = CaptionMode.OFF;
        // The key stays "subtitles_off" when captions are off or when no track is selected.
        String str = "subtitles_off";
        if (captionMode != captionMode2) {
            List list = snapshot.tracks;
            Iterator it4 = list.iterator();
            loop0: while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it4.next();
                TrackInfo trackInfo = (TrackInfo) obj;
                if (trackInfo.sideloaded && trackInfo.selected) {
                    break;
                }
            }
            if (obj != null) {
                // A selected sideloaded track maps to its index among the online options
                str = null;
                // A selected sideloaded track that cannot be found in options gives a null key
                // rather than off. With option ids a, b, c and selectedSubtitle id b, the key is
                // "subtitles_online:1".
                Loader loader = this.selectedSubtitle;
                if (loader != null) {
                    List<Loader> list2 = this.options;
                    Iterator<Loader> it5 = list2.iterator();
                    int i = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(it5.next().id, loader.id)) {
                            break;
                        }
                        i++;
                    }
                    Integer index = i;
                    if (i < 0) {
                        index = null;
                    }
                    if (index != null) {
                        str = CommonUtils2.concatInt("subtitles_online:", index.intValue());
                    }
                }
            } else {
                // Only filtered tracks are searched, and the first selected one wins.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    TrackInfo trackInfo2 = (TrackInfo) arrayList.get(i2);
                    if (trackInfo2.selected) {
                        str = "subtitles_embedded:".concat(trackInfo2.id);
                        break;
                    }
                }
            }
        }
        return new Question(arrayList, this.options, this.loadState, str);
    }

    /**
     * Acts on the first snapshot whose sessionId is nonzero and at least seekTarget; a target of 8
     * skips sessions 0 and 7. seekTarget is not cleared here, so later snapshots pass too, but
     * resetPending and preferredTrack are each consumed only once.
     */
    public final void restorePreferredTrack(PlaybackSnapshot2 snapshot) {
        TrackInfo trackInfo;
        snapshot.getClass();
        Long l = this.seekTarget;
        if (l == null) {
            return;
        }
        long longValue = l.longValue();
        long j = snapshot.sessionId;
        if (j != 0 && j >= longValue) {
            boolean z = this.resetPending;
            DrmInfo drmInfo = DisabledSelection.INSTANCE;
            PlaybackApi playbackApi = this.stateHolder;
            if (z) {
                this.resetPending = false;
                playbackApi.setDrmInfo(drmInfo);
            }
            RequestKey requestKey = this.preferredTrack;
            if (requestKey == null) {
                return;
            }
            String str = requestKey.title;
            ArrayList arrayList = filterTracks(snapshot);
            boolean isEmpty = arrayList.isEmpty();
            List list = arrayList;
            // An empty list keeps preferredTrack for a later snapshot that has tracks.
            if (isEmpty) {
                list = null;
            }
            if (list == null) {
                return;
            }
            this.preferredTrack = null;
            ArrayList arrayList2 = new ArrayList();
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                Object next = it4.next();
                // Language is compared ignoring case, so "EN" matches "en".
                if (StringsKt.equals(((TrackInfo) next).language, str, true)) {
                    arrayList2.add(next);
                }
            }
            Iterator it5 = arrayList2.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    trackInfo = null;
                    break;
                }
                Object next2 = it5.next();
                TrackInfo trackInfo2 = (TrackInfo) next2;
                // An exact forced and caption match is preferred, then the first language match;
                // with no match the selection is cleared with DisabledSelection.
                if (trackInfo2.forced == requestKey.hidden && trackInfo2.caption == requestKey.pinned) {
                    trackInfo = trackInfo2;
                    break;
                }
            }
            TrackInfo trackInfo3 = trackInfo;
            if (trackInfo3 == null) {
                trackInfo3 = (TrackInfo) CollectionsKt.firstOrNull(arrayList2);
            }
            playbackApi.setDrmInfo(trackInfo3 != null ? new TrackSpec(trackInfo3.language, trackInfo3.label, trackInfo3.forced, trackInfo3.caption) : drmInfo);
        }
    }

    /**
     * Stores the choice as JSON under the request's cache key, with "at" set to the current time.
     * Null text fields are written as JSONObject.NULL because org.json drops a key whose value is
     * null.
     */
    public final void saveTrackPreference(GuideSessionRequest guideSessionRequest, RequestKey requestKey) {
        try {
            CacheFactory cacheFactory = this.session.cache;
            if (cacheFactory == null) {
                return;
            }
            SearchRequest searchRequest = guideSessionRequest.searchRequest;
            searchRequest.getClass();
            MultiRoleHandler multiRoleHandler = (MultiRoleHandler) cacheFactory.store;
            String key = ListUtils3.cacheKeyOf(searchRequest);
            long currentTimeMillis = System.currentTimeMillis();
            ProviderKind providerKind = requestKey.type;
            String str2 = requestKey.title;
            String str3 = requestKey.subtitle;
            String str4 = requestKey.description;
            boolean z = requestKey.hidden;
            boolean z2 = requestKey.pinned;
            providerKind.getClass();
            JSONObject jSONObject = new JSONObject();
            String lowerCase = providerKind.name().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String jSONObject2 = jSONObject.put("mode", lowerCase).put("language", str2 == null ? JSONObject.NULL : str2).put("label", str3 == null ? JSONObject.NULL : str3).put("name", str4 == null ? JSONObject.NULL : str4).put("forced", z).put("caption", z2).put("at", currentTimeMillis).toString();
            jSONObject2.getClass();
            multiRoleHandler.setHeader(key, jSONObject2);
            Map map = multiRoleHandler.asMap();
            // Past 500 entries, keys whose value fails to parse form staleKeys, and the parsed
            // entries are sorted with SortComparator3 and cut to the first 500. Both sets go to
            // addAll: with 503 entries of which 2 are unparsable, 2 stale keys and 500 of the 501
            // parsed keys make 502.
            if (map.size() > 500) {
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str5 = (String) entry.getKey();
                    RequestKey parsed = ListUtils3.parseTrackPreference((String) entry.getValue());
                    Pair pair;
                    if (parsed != null) {
                        pair = new Pair(str5, parsed);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                Set keys = map.keySet();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    arrayList2.add((String) ((Pair) arrayList.get(i)).getFirst());
                }
                Set staleKeys = SetsKt.minus(keys, CollectionsKt.toSet(arrayList2));
                Iterable iterable = CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new SortComparator3((byte) 24)), 500);
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    arrayList3.add((String) ((Pair) it4.next()).getFirst());
                }
                multiRoleHandler.addAll(SetsKt.plus(staleKeys, arrayList3));
            }
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the session id before and after the handler runs. A change from 7 to 9 sets the
     * target to 9, while an unchanged 7 sets it to 8, so restoring waits for the next session.
     */
    public final void updateSeekTarget(GuideSessionRequest guideSessionRequest, PlaybackActionHandler playbackActionHandler) {
        PlaybackApi playbackApi = this.stateHolder;
        long j = ((PlaybackSnapshot2) playbackApi.stateSource().getValue()).sessionId;
        playbackActionHandler.invoke(guideSessionRequest);
        long j2 = ((PlaybackSnapshot2) playbackApi.stateSource().getValue()).sessionId;
        Long target = j2;
        if (j2 == j) {
            target = null;
        }
        this.seekTarget = target == null ? Long.valueOf(j + 1) : target;
    }

    /**
     * Applies the pending switch with its subtitle replaced by the given one, or kept when that is
     * null. It also releases the switch's listener and signals FALSE. It does nothing when no
     * switch is pending.
     */
    public final void resetPendingSwitch(SideloadedSubtitle sideloadedSubtitle) {
        CueTimeline cueTimeline = this.pendingSwitch;
        if (cueTimeline == null) {
            return;
        }
        this.pendingSwitch = null;
        ((ReportListener) cueTimeline.listener).release();
        GuideSessionRequest guideSessionRequest = (GuideSessionRequest) cueTimeline.request;
        updateSeekTarget(GuideSessionRequest.copy(guideSessionRequest, null, sideloadedSubtitle == null ? guideSessionRequest.subtitle : sideloadedSubtitle, 7), (PlaybackActionHandler) cueTimeline.handler);
        this.listener.invoke(Boolean.FALSE);
    }

    /**
     * Clears the pending switch and seekTarget so that no restore follows. It cancels the load and
     * save jobs and clears their state. A LOADING state becomes FAILED so it does not stay LOADING
     * after its search is cancelled. The listener gets FALSE only when a switch was pending.
     */
    public final void reset() {
        CueTimeline cueTimeline = this.pendingSwitch;
        this.pendingSwitch = null;
        this.seekTarget = null;
        if (cueTimeline != null) {
            ((ReportListener) cueTimeline.listener).release();
        }
        ResponseRouter responseRouter = this.loadJob;
        Job job = (Job) responseRouter.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        responseRouter.job = null;
        responseRouter.action = null;
        ResponseRouter responseRouter2 = this.saveJob;
        Job job2 = (Job) responseRouter2.job;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        responseRouter2.job = null;
        responseRouter2.action = null;
        if (this.loadState == SubtitleLoadState.LOADING) {
            this.loadState = SubtitleLoadState.FAILED;
        }
        if (cueTimeline != null) {
            this.listener.invoke(Boolean.FALSE);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
