/*
 * Runs one of several unrelated callbacks on an input, picked by kind. first and second hold
 * whatever that kind needs, and each case casts them and the input to the types it expects, so a
 * mismatched construction fails with a ClassCastException only when invoke runs. Most cases return
 * the Unit instance. Kind 12 returns a boolean instead, and kind 5 returns null for an event type
 * it does not handle. There is no shared state between cases; each reads and writes only the
 * objects it was given and the app-wide preferences or stores it names.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CastMember;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * DispatchFunction's kinds that nothing in the app creates; this file stays out of the build: 1
 * (a player profile stat's focus colours), 3 (a playlist removal reply), 4 (WorkManager's preference insert, made only
 * by its copy TrackLookupRepository, the PreferenceDao, which nothing names), 5 (the player overlay's event update), 6 (a
 * series episode status reply), 8 (a sports preferences reload for an activity) and 11 (a team picker's pending
 * removal).
 * Also 0 (the player picker copy's pending follow cleared), made only by the left-out ActionClickListenerRoles, and 2
 * (the player profile load), made only by the left-out ProfileLoader (PlayerProfileViewModel's Java twin).
 * Also 12 (a track filter by language, not the given id), made only by the left-out TrackOverrides.
 */
public final class DispatchFunctionRoles implements ValueTransform {
    /**
     * Selects the case in invoke; values with no case of their own do nothing and return Unit.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchFunctionRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 2: {
                ProfileLoader profileLoader = (ProfileLoader) this.first;
                BaseDrawerActivity activity = (BaseDrawerActivity) this.second;
                ProfileResult2 result = (ProfileResult2) input;
                // getClass() on the input throws a NullPointerException for null, so a null reply
                // never reaches the state update; the other cases use the same check on their
                // inputs.
                result.getClass();
                PlayerProfile playerProfile = result.getProfile();
                if (playerProfile != null) {
                    String prefixedId = StandingsHelper.prefixedOrNull(playerProfile.getCanonicalId(), "pl_");
                    if (prefixedId == null) {
                        prefixedId = StandingsHelper.prefixedOrNull(playerProfile.getId(), "pl_");
                        if (prefixedId == null) {
                            prefixedId = "";
                        }
                    }
                    StringsKt.isBlank(prefixedId);
                }
                PlayerProfile playerProfile2 = result.getProfile();
                PlayerProfile playerProfile3 = result.getProfile();
                Boolean isFavorited;
                boolean isFollowing;
                // The follow flag is the profile's favourite flag, and defaults to false when
                // either the profile or that flag is null.
                if (playerProfile3 != null && (isFavorited = playerProfile3.getIsFavorited()) != null) {
                    isFollowing = isFavorited;
                } else {
                    isFollowing = false;
                }
                // The profile state is written whether or not a profile came back; a null profile
                // is stored as null with the follow flag false.
                MutableState mutableState = profileLoader.profileState;
                ProfileState newState = new ProfileState(false, playerProfile2, isFollowing, null, 24);
                mutableState.getClass();
                mutableState.updateState(null, newState);
                if (playerProfile2 != null) {
                    String canonicalTeamId = playerProfile2.getCanonicalTeamId();
                    if (canonicalTeamId != null) {
                        String trimmedId = StringsKt.trim(canonicalTeamId).toString();
                        // Only an id that starts with "tm_" after trimming, matched
                        // case-sensitively, starts a request. For example, " tm_42 " becomes
                        // "tm_42" and the path v2/sports/team/tm_42/profile. "TM_42" or a null
                        // team id sends nothing and leaves retryCall as it was.
                        String teamUrl = !StringsKt.startsWith(trimmedId, "tm_", false) ? null : trimmedId;
                        if (teamUrl != null) {
                            // The earlier team request is cancelled before a new one starts, so at
                            // most one is in flight and retryCall names the latest.
                            Call call = profileLoader.retryCall;
                            if (call != null) {
                                call.cancel();
                            }
                            String path = RequestFactory.concat3("v2/sports/team/", teamUrl, "/profile");
                            TeamProfileCallback callback = new TeamProfileCallback(profileLoader, (byte) 1);
                            SwitchFunction userMessage = new SwitchFunction((byte) 15);
                            Object systemService = activity.getSystemService("connectivity");
                            systemService.getClass();
                            ConnectivityManager cm = (ConnectivityManager) systemService;
                            Call call2 = null;
                            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                            // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, or
                            // none with internet, the error goes to the UI thread and no request
                            // is built.
                            if (capabilities == null || !capabilities.hasCapability(12)) {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(userMessage, (byte) 1));
                            } else {
                                String host = activity.getString(R.string.api_host);
                                host.getClass();
                                // The host loses its trailing slashes and the path its leading
                                // ones, and the two are joined with a single "/"; a host ending in
                                // "/" and a path starting with "/" therefore give no doubled
                                // slash.
                                String url = StringsKt.trimEnd(host, '/');
                                String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(path, '/'));
                                HttpUrl httpUrl;
                                try {
                                    // HttpUrl.get throws IllegalArgumentException on a malformed
                                    // URL; that case becomes null and is reported through
                                    // UrlErrorReporter instead of being sent.
                                    httpUrl = HttpUrl.get(fullUrl);
                                }
                                catch (IllegalArgumentException ignored) {
                                    httpUrl = null;
                                }
                                if (httpUrl != null) {
                                    Request.Builder builder2 = new Request.Builder();
                                    builder2.url(httpUrl);
                                    String token = AppPreferences.getAuthToken();
                                    // A missing token still sends the header, as "Bearer NoAuth".
                                    Request request = builder2.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                    OkHttpClient client = PlaybackUtils.getHttpClient();
                                    call2 = client.newCall(request);
                                    call2.enqueue(new ErrorTargetCallback(activity, path, userMessage, callback, (byte) 0));
                                }
                                else {
                                    PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(userMessage, url, path, (byte) 1));
                                }
                            }
                            // Stays null when the network check or the URL parse failed, so a
                            // later load has nothing to cancel.
                            profileLoader.retryCall = call2;
                        }
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                TextView lottie = (TextView) this.first;
                TextView textView = (TextView) this.second;
                // Unboxing throws on a null input. The active state gives both views the
                // PlayerProfileActivity colours; otherwise the first view gets the fixed colour
                // literal and the second gets colorTierFive.
                boolean isActive = (Boolean) input;
                lottie.setTextColor(isActive ? PlayerProfileActivity.CELL_MARGIN : -723461);
                int kols = isActive ? PlayerProfileActivity.DIVIDER_HEIGHT : PlayerProfileActivity.colorTierFive;
                textView.setTextColor(kols);
                return UnitObject.INSTANCE;
            }
            
            case 3: {
                PlaylistManageActivity manageActivity = (PlaylistManageActivity) this.first;
                RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) this.second;
                PlaylistResult result2 = (PlaylistResult) input;
                result2.getClass();
                // Only status 200 counts as success. Any other code shows the reply's message, or
                // a fixed fallback when that is null, and clears refreshing.
                if (result2.getStatusCode() == 200) {
                    MediaPlayer swooshSound = MediaPlayer.create(manageActivity, R.raw.swoosh);
                    swooshSound.setOnCompletionListener(new CompletionListener(swooshSound, (byte) 2));
                    swooshSound.start();
                    List playlists = result2.getPlaylists();
                    // The stored playlists are replaced only when the reply carries a list; a null
                    // list leaves them as they were.
                    if (playlists != null) {
                        AppPreferences.setPlaylists(playlists);
                    }
                    ActionTask3 cleanupRemove = new ActionTask3(manageActivity, (byte) 10);
                    item.itemView.getClass();
                    LottieAnimationView lottieView = (LottieAnimationView) item.itemView.findViewById(R.id.poof_anim);
                    View container = item.itemView.findViewById(R.id.playlist_item_container);
                    // Without a poof_anim view the cleanup runs at once. With one, the container
                    // fades to alpha 0 and shrinks to 0.9 scale over 200 ms, and the end action
                    // hands the animation view and the cleanup to UiTaskRunnable.
                    if (lottieView == null) {
                        cleanupRemove.invoke();
                    }
                    else {
                        // Focus is cleared and the container is made neither focusable nor
                        // clickable, so the row cannot be used again while it animates out.
                        item.itemView.clearFocus();
                        if (container != null) {
                            container.setFocusable(false);
                        }
                        if (container != null) {
                            container.setClickable(false);
                        }
                        if (container != null) {
                            ViewPropertyAnimator animator = container.animate();
                            if (animator != null) {
                                ViewPropertyAnimator fadeAnimator = animator.alpha(0.0F);
                                if (fadeAnimator != null) {
                                    ViewPropertyAnimator scaleXAnimator = fadeAnimator.scaleX(0.9F);
                                    if (scaleXAnimator != null) {
                                        ViewPropertyAnimator scaleYAnimator = scaleXAnimator.scaleY(0.9F);
                                        if (scaleYAnimator != null) {
                                            ViewPropertyAnimator timedAnimator = scaleYAnimator.setDuration(200L);
                                            if (timedAnimator != null) {
                                                ViewPropertyAnimator endAnimator = timedAnimator.withEndAction(new UiTaskRunnable(lottieView, cleanupRemove, (byte) 1));
                                                if (endAnimator != null) {
                                                    endAnimator.start();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    String error = result2.getMessage();
                    String message = error == null ? "Failed to remove playlist" : error;
                    // Posted through a main-looper Handler, so the message runs on the UI thread
                    // whichever thread delivers the reply.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(manageActivity, message, (byte) 12));
                    manageActivity.refreshing = false;
                }
                return UnitObject.INSTANCE;
            }
            
            case 4: {
                TrackLookupRepository repository = (TrackLookupRepository) this.first;
                LoaderCallbackArgs args = (LoaderCallbackArgs) this.second;
                Database database = (Database) input;
                database.getClass();
                // Inserts args into the given database through the repository's helper, after the
                // getClass() call above has rejected a null database.
                repository.helper.insert(database, args);
                return UnitObject.INSTANCE;
            }
            
            // Handles one overlay event in three passes. First, the component matching the event's
            // type receives it. Next, every component that did not match is reset. Finally, the
            // seek overlay, volume steps and accessibility text are brought in line with the
            // event. showItem and hideItem bracket all of this.
            case 5: {
                SeekSource barSource = SeekSource.BAR;
                ViewHost viewHost = (ViewHost) this.first;
                VariantHolder variantHolder = (VariantHolder) this.second;
                PlayerEvent event = (PlayerEvent) input;
                event.getClass();
                viewHost.showItem(event);
                PlaybackOverlayController overlayController = (PlaybackOverlayController) variantHolder.target;
                UpNextState upNextState = overlayController.upNextState;
                EpisodesRowController btnNext = overlayController.episodesRow;
                ControlsController lastControlsBinder = overlayController.controls;
                SeasonBinder lastHudBinder = overlayController.seasonBinder;
                VolumeOverlayController volumeController = overlayController.volumeOverlay;
                ControlsBinder focusController = overlayController.clickBinder;
                ActivityBinding bindSeekOverlay = overlayController.seekOverlay;
                PlayerOverlayBinding overlayBinding = overlayController.binding;
                PlayerEventResult eventResult = event.currentEvent();
                boolean isSeekAction = eventResult instanceof SeekAction;
                // A seek from SKIP hides the control bar (8 is View.GONE); any other event makes
                // it visible again below (0 is View.VISIBLE).
                boolean isSeekSkip = isSeekAction && ((SeekAction) eventResult).source == SeekSource.SKIP;
                // lockedByUser is recomputed on every event. When it is set, the overlay is
                // activated before dispatch; when it is clear, the overlay is deactivated after
                // the resets.
                overlayController.lockedByUser = LeagueScheduleUtils.isSupportedKind(event);
                if (isSeekSkip) {
                    overlayBinding.controlBar.setVisibility(8);
                }
                if (overlayController.lockedByUser) {
                    overlayController.setActive(true);
                }
                boolean isFocused = eventResult instanceof FocusEvent;
                if (isFocused) {
                    Headers2 focusManager = overlayController.focusTracker;
                    ContentItem focusedItem = ((FocusEvent) eventResult).item;
                    focusManager.getClass();
                    focusedItem.getClass();
                    // Focus moves only to an item the tracker's list holds; MapsKt.getValue throws
                    // if that item has no view in the map.
                    if (((List) focusManager.state).contains(focusedItem)) {
                        View focusedView = (View) MapsKt.getValue((Map) focusManager.views, focusedItem);
                        focusedView.requestFocus();
                    }
                }
                else if (eventResult instanceof ClickEvent) {
                    focusController.setClickEvent((ClickEvent) eventResult);
                }
                else if (eventResult instanceof VolumeSetting) {
                    volumeController.setVolume(((VolumeSetting) eventResult).level);
                }
                else if (eventResult instanceof BrowserState) {
                    BrowserState browserState = (BrowserState) eventResult;
                    FocusHighlighter.release(lastHudBinder.highlighter);
                    lastHudBinder.browserState = browserState;
                    lastHudBinder.render(browserState);
                }
                else if (eventResult instanceof IndexAction) {
                    IndexAction indexAction = (IndexAction) eventResult;
                    lastControlsBinder.indexAction = indexAction;
                    FocusHighlighter highlighter = (FocusHighlighter) lastControlsBinder.highlighter;
                    highlighter.highlight(highlighter.target, false);
                    PlayerOverlayBinding binding = (PlayerOverlayBinding) lastControlsBinder.binding;
                    // An index past hudRow's children gives null, and then neither focus nor
                    // scrolling changes; otherwise the button gets focus and a ScrollRunnable for
                    // it is posted on hudScroll.
                    View button = binding.hudRow.getChildAt(indexAction.index);
                    if (button != null) {
                        button.requestFocus();
                        HorizontalScrollView hudScroll = binding.hudScroll;
                        hudScroll.post(new ScrollRunnable(hudScroll, button, (byte) 1));
                    }
                }
                else if (isSeekAction) {
                    // Only a seek from BAR makes seekTrack focusable and focused; other seek
                    // sources change nothing in this branch.
                    if (((SeekAction) eventResult).source == barSource) {
                        PlayerOverlayBinding seekBinding = (PlayerOverlayBinding) bindSeekOverlay.binding;
                        seekBinding.seekTrack.setFocusable(true);
                        seekBinding.seekTrack.requestFocus();
                    }
                }
                else if (!(eventResult instanceof PlayAction) && !(eventResult instanceof DecisionEntry)) {
                    if (eventResult instanceof EpisodeListState) {
                        btnNext.updateSelection((EpisodeListState) eventResult);
                    }
                    else if (eventResult != null) {
                        // Any event type not handled above returns null at once, skipping the
                        // resets and hideItem; a null event falls through to the resets instead.
                        Logger2.unreachable();
                        return null;
                    }
                } else {
                    // PlayAction and DecisionEntry both reach the up-next state; EpisodeListState
                    // goes to the episodes row instead.
                    upNextState.bind(eventResult);
                }
                // Each component that did not take this event is reset here, so after an event at
                // most one of them keeps event state.
                if (!(eventResult instanceof ClickEvent)) {
                    focusController.setClickEvent(null);
                }
                boolean isVolumeSetting = eventResult instanceof VolumeSetting;
                if (!isVolumeSetting) {
                    volumeController.setVolume(null);
                }
                // A reset HUD binder has no browser state, a cleared highlighter and -1 for both
                // selection indices.
                if (!(eventResult instanceof BrowserState)) {
                    lastHudBinder.highlighter.clear();
                    lastHudBinder.browserState = null;
                    lastHudBinder.selectedRow = -1;
                    lastHudBinder.selectedColumn = -1;
                }
                if (!(eventResult instanceof IndexAction)) {
                    lastControlsBinder.indexAction = null;
                    ((FocusHighlighter) lastControlsBinder.highlighter).clear();
                }
                if (!(eventResult instanceof PlayAction) && !(eventResult instanceof DecisionEntry)) {
                    upNextState.bind(null);
                }
                if (!(eventResult instanceof EpisodeListState)) {
                    btnNext.updateSelection(null);
                }
                if (!overlayController.lockedByUser) {
                    overlayController.setActive(false);
                }
                if (!isSeekSkip) {
                    overlayBinding.controlBar.setVisibility(0);
                }
                // seekTrack stays focusable only while the current event is a BAR seek.
                if (!isSeekAction || ((SeekAction) eventResult).source != barSource) {
                    ((PlayerOverlayBinding) bindSeekOverlay.binding).seekTrack.setFocusable(false);
                }
                // The seek overlay changes only when the new seek differs by equals from the one
                // in lastSeek. A repeated identical seek, or two events in a row without one, skip
                // this whole block.
                SeekAction seekAction = isSeekAction ? (SeekAction) eventResult : null;
                SeekAction seekAction2 = (SeekAction) bindSeekOverlay.lastSeek;
                seekUpdate:
                if (!Intrinsics.areEqual(seekAction, seekAction2)) {
                    bindSeekOverlay.lastSeek = seekAction;
                    // Schedules the delayed hide unless the seek has no movement to show.
                    scheduleHide: {
                        // The hide task is cancelled and cleared when there is no seek, when the
                        // seek has a target, or when it comes from TOUCH. Otherwise it is
                        // rescheduled only if the position moved, and left pending if it did not.
                        if (seekAction != null) {
                            long position = seekAction.position;
                            SeekTarget target = seekAction.target;
                            if (target == null) {
                                SeekSource source = seekAction.source;
                                if (source != SeekSource.TOUCH) {
                                    // If the previous seek came from the same source, the seek has
                                    // moved when its position changed or the previous target is
                                    // now gone. Otherwise the position is compared with the seek's
                                    // own start position. For example, a BAR seek to 15000 after a
                                    // BAR seek to 10000, neither with a target, schedules a hide
                                    // 1500 ms later.
                                    if (seekAction2 != null && seekAction2.source == source
                                            ? position != seekAction2.position || seekAction2.target != null && target == null
                                            : position != seekAction.startPosition) {
                                        ReportListener report = (ReportListener) bindSeekOverlay.pendingTask;
                                        if (report != null) {
                                            report.cancel();
                                        }
                                        // Cancelling first keeps a single hide task pending, so
                                        // each new movement pushes the hide another 1500 ms out.
                                        bindSeekOverlay.pendingTask = ((MainHandler) bindSeekOverlay.handler).schedule(1500L, new ActionTask3(bindSeekOverlay, (byte) 19));
                                    }
                                    break scheduleHide;
                                }
                            }
                        }
                        ReportListener report = (ReportListener) bindSeekOverlay.pendingTask;
                        if (report != null) {
                            report.cancel();
                        }
                        bindSeekOverlay.pendingTask = null;
                    }
                    bindSeekOverlay.refresh();
                    Headers2 headerManager = (Headers2) bindSeekOverlay.extra;
                    headerManager.getClass();
                    // When both seeks exist and share a source, the header is handled in this
                    // branch and the rest of the block is skipped.
                    if (seekAction2 != null && seekAction != null) {
                        SeekTarget target = seekAction.target;
                        if (seekAction2.source == seekAction.source) {
                            SeekTarget previousTarget = seekAction2.target;
                            // The final reset-only path is taken when the old target was dropped
                            // and the new position equals that target's position.
                            if (previousTarget == null || target != null || seekAction.position != previousTarget.position) {
                                // If the previous seek is displayable and either its target was
                                // dropped or its scrub ended, the header is reset and restored
                                // from the new seek. Any other change just displays the new seek,
                                // if it is displayable.
                                if ((previousTarget != null && target == null || seekAction2.scrubbing && !seekAction.scrubbing)
                                        && Headers2.isDisplayable(seekAction2)) {
                                    headerManager.reset();
                                    headerManager.restore(seekAction);
                                    break seekUpdate;
                                }
                                if (Headers2.isDisplayable(seekAction)) {
                                    headerManager.display(seekAction);
                                }
                                break seekUpdate;
                            }
                            headerManager.reset();
                            break seekUpdate;
                        }
                    }
                    // A change of source, or a missing old or new seek, lands here. A displayable
                    // previous seek resets the header. If its position differs from the Long held
                    // in state, ClearStateAction is also scheduled at once, with that seek as
                    // pending.
                    if (seekAction2 != null && Headers2.isDisplayable(seekAction2)) {
                        headerManager.reset();
                        long timestamp = seekAction2.position;
                        Long previousTimestamp = (Long) headerManager.state;
                        if (previousTimestamp == null || timestamp != previousTimestamp.longValue()) {
                            headerManager.pending = seekAction2;
                            headerManager.task = ((MainHandler) headerManager.handler).schedule(0L, new ClearStateAction(headerManager, (byte) 0));
                        }
                    }
                    // A new seek clears state and is displayed if displayable, after any work for
                    // the previous seek has been scheduled.
                    if (seekAction != null) {
                        headerManager.state = null;
                        if (Headers2.isDisplayable(seekAction)) {
                            headerManager.display(seekAction);
                        }
                    }
                }
                StateHolder volumeController2 = overlayController.volumeSteps;
                VolumeSetting volumeEvent = isVolumeSetting ? (VolumeSetting) eventResult : null;
                VolumeSetting previousVolumeEvent = (VolumeSetting) volumeController2.current;
                ActionDispatcher3 volumeCallback = (ActionDispatcher3) volumeController2.callback;
                // current takes the new event, null included, while the previous value is kept for
                // the comparison below.
                volumeController2.current = volumeEvent;
                // With no volume event, the timer is cancelled, and the callback gets null only if
                // a step was still set; clearing step keeps later null events from repeating the
                // call.
                if (volumeEvent == null) {
                    ReportListener volumeTask = (ReportListener) volumeController2.pendingTask;
                    if (volumeTask != null) {
                        volumeTask.cancel();
                    }
                    volumeController2.pendingTask = null;
                    if ((Integer) volumeController2.step != null) {
                        volumeController2.step = null;
                        volumeCallback.invoke(null);
                    }
                }
                else if (!volumeEvent.equals(previousVolumeEvent)) {
                    // A new level restarts the 1500 ms ActionRunner timer, stores the level as
                    // step and passes it to the callback. A volume event equal to the previous one
                    // skips all of this, so repeats do not extend the timer.
                    int step = volumeEvent.level;
                    ReportListener volumeTask = (ReportListener) volumeController2.pendingTask;
                    if (volumeTask != null) {
                        volumeTask.cancel();
                    }
                    volumeController2.pendingTask = ((MainHandler) volumeController2.handler).schedule(1500L, new ActionRunner(volumeController2, (byte) 3));
                    volumeController2.step = step;
                    volumeCallback.invoke(step);
                }
                // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
                // IMPORTANT_FOR_ACCESSIBILITY_YES, so the divider is left out of accessibility
                // only during a DecisionEntry.
                int accessibility = eventResult instanceof DecisionEntry ? 2 : 1;
                overlayBinding.overlayDivider.setImportantForAccessibility(accessibility);
                int nextDescription = isFocused ? R.string.playback_cd_hide_controls : R.string.playback_cd_show_controls;
                // controlsDescriptionRes caches the last resource id, so the content description
                // is set only when it switches between the hide-controls and show-controls
                // strings.
                if (nextDescription != overlayController.controlsDescriptionRes) {
                    overlayController.controlsDescriptionRes = nextDescription;
                    View controlView = overlayBinding.overlayDivider;
                    String description = overlayBinding.rootView.getResources().getString(nextDescription);
                    controlView.setContentDescription(description);
                }
                // Pairs with showItem at the start of this case, and is skipped on the early null
                // return.
                viewHost.hideItem(event);
                return UnitObject.INSTANCE;
            }
            
            case 6: {
                SeriesItemActivity seriesActivity = (SeriesItemActivity) this.first;
                Episode episode = (Episode) this.second;
                StatusPayload statusPayload = (StatusPayload) input;
                statusPayload.getClass();
                MediaItem media = statusPayload.getMedia();
                Episode matchingEpisode = null;
                // The episode is matched by season and episode number against the fetched media's
                // list, and the first match wins. A null list or no match shows the not-found
                // message on the UI thread instead of launching.
                Iterable episodes = media.getEpisodes();
                if (episodes != null) {
                    Iterator iterator = episodes.iterator();
                    while (iterator.hasNext()) {
                        Episode candidate = (Episode) iterator.next();
                        if (candidate.getSeason() == episode.getSeason() && candidate.getEpisode() == episode.getEpisode()) {
                            matchingEpisode = candidate;
                            break;
                        }
                    }
                }
                if (matchingEpisode != null) {
                    seriesActivity.launchPlayer(media, matchingEpisode);
                }
                else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new DispatchRunnable3(seriesActivity, "Episode not found on this provider", (byte) 12));
                }
                return UnitObject.INSTANCE;
            }
            
            case 8: {
                Activity activity = (Activity) this.first;
                PlayerDataSource callback2 = (PlayerDataSource) this.second;
                ((GenericResponse) input).getClass();
                // The input must be a non-null GenericResponse, but its contents are not read. config is
                // cleared before the preferences are loaded again, and the result goes to
                // callback2.
                SportsActions.config = null;
                SportsActions.loadSportsPreferences(activity, new ListReceiver(callback2, (byte) 6));
                return UnitObject.INSTANCE;
            }
            
            case 11: {
                TeamPicker teamPicker = (TeamPicker) this.first;
                String teamId = (String) this.second;
                ((String) input).getClass();
                // The input only has to be a non-null String and its value is not used; the id
                // removed is the teamId given at construction.
                teamPicker.pendingTeams.remove(teamId);
                return UnitObject.INSTANCE;
            }
            case 0: {
                PlayerPickerDialog pickerDialog = (PlayerPickerDialog) this.first;
                String id = (String) this.second;
                ((String) input).getClass();
                // Same shape as kind 11: the input is only null-checked, and the id stored at
                // construction is removed from visibleIds.
                pickerDialog.visibleIds.remove(id);
                return UnitObject.INSTANCE;
            }
            
            case 12: {
                TrackSpec trackFilter = (TrackSpec) this.first;
                String id = (String) this.second;
                TypedIndexPair selection = (TypedIndexPair) input;
                boolean trackMatches = false;
                selection.getClass();
                // selection names a group in the track list and an index inside it; both format
                // reads use that same pair.
                androidx.media3.common.Tracks.Group trackGroup = selection.track;
                int trackIndex = selection.index;
                androidx.media3.common.Format currentTrackLabel = trackGroup.getTrackFormat(trackIndex);
                currentTrackLabel.getClass();
                // Returns true only when the track's format has the spec's language and does not
                // match id. A different language or a matching id both give false.
                if (Intrinsics.areEqual(currentTrackLabel.language, trackFilter.language)) {
                    androidx.media3.common.Format format = trackGroup.getTrackFormat(trackIndex);
                    format.getClass();
                    if (!TrackOverrides.matchesTrackId(format, id)) {
                        trackMatches = true;
                    }
                }
                return trackMatches;
            }
            
        }
        // Kinds with no case end here and return Unit without doing anything.
        return UnitObject.INSTANCE;
    }
}
