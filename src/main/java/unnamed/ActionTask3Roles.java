/*
 * Runs one action on target, picked by kind, through a switch in invoke: each case casts target to
 * the type it needs, calls into it and returns either UnitObject.INSTANCE or a result value. run
 * only calls invoke and drops the result, so the same object can be posted as a Runnable or called
 * as a PlayerDataSource. Anything thrown inside invoke leaves through rethrow without being
 * wrapped. The object holds no state of its own beyond its two final fields, so running it again
 * repeats the same action on the same target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

/**
 * ActionTask3's kinds that nothing creates; this file stays out of the build: 1 (a description
 * binder's bind), 5 (an update task storing the locked categories), 8 (a
 * player host's overlay dismiss), 17 (DelegatingPlayer's detach) and 27 (the caption-driven switch to an HLS stream).
 * Also 25 (the team picker copy's back), made only by the left-out picker copy. The kinds of the
 * left-out second player's stack, which nothing else creates: 2 (a PlayerProxy on a PlaybackSessionHolder), 4 (the
 * overlay timers' auto-play step, PlaybackController2's), 6 (DisplayModeSwitcher's last status), 11 (the periodic
 * PlaybackReporter report), 12 (PlaybackErrorHandler's release and seek retry), 20 (SeekRequester's apply) and 28
 * (the seek retry of ErrorTargetCallback's StreamSession role, made by SwitchCallableRoles' kind 1).
 * Also 19 (a binding's selection reset), made only by the left-out DispatchFunctionRoles;
 * 7 (the left-out Java PlayerPickerDialog's back; nothing creates it), 16 (the left-out player
 * screen host ViewHost's refresh; nothing creates it) and 29 (a Task run, the
 * default branch, made only by the left-out PlaybackBannerBinding).
 */
public final class ActionTask3Roles implements PlayerDataSource, Runnable {
    /**
     * Chooses the branch in invoke; a value with no case of its own falls to default and only
     * returns UnitObject.INSTANCE.
     */
    public final byte kind;
    /**
     * Cast to a different type in each case, so a target of the wrong type for its kind fails with
     * ClassCastException when invoke runs, not here.
     */
    public final Object target;

    public ActionTask3Roles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns UnitObject.INSTANCE for plain actions. Kinds 2, 6, 14 and 27 return a value
     * instead. Any Throwable, checked ones included, leaves through rethrow unchanged, so callers
     * can get an IOException here though none is declared.
     */
    @Override
    public final Object invoke() {
        try {
            // Set only by kind 27, where it becomes the returned Boolean.
            boolean z;
            UnitObject unitObject = UnitObject.INSTANCE;
            // Cases are not in numeric order, and default is not last; Java still matches kind 25
            // to its own case.
            switch (this.kind) {
                case 1:
                    ((DescriptionBinder) this.target).bind();
                    return unitObject;
                case 5:
                    // Both saved values come from toSet and toMap, so later changes to the
                    // manager's collections do not reach the preferences; updateTask runs only
                    // after both are stored.
                    UpdateTask updateTask = (UpdateTask) this.target;
                    Set<LockedCategoryRef> set = CategoryLockManager.lockedCategories;
                    AppPreferences.setLockedCategoryRefs(CollectionsKt.toSet(CategoryLockManager.lockedCategories));
                    AppPreferences.setUnlockTimes(MapsKt.toMap(CategoryLockManager.unlockExpiries));
                    updateTask.invoke();
                    return unitObject;
                case 8:
                    PlayerHost playerHost = (PlayerHost) this.target;
                    playerHost.overlay.dismiss();
                    return unitObject;
                case 17:
                    ((DelegatingPlayer) this.target).onDetach();
                    return unitObject;
                case 27:
                    SeekCommandHandler seekCommandHandler2 = (SeekCommandHandler) ((SearchCache) this.target).seekHandler;
                    PlaybackSession2 playbackSession2 = seekCommandHandler2.player;
                    CacheEntry2 contentFormat = CacheEntry2.HLS;
                    // Stays false, and false is returned, unless every check below passes and the
                    // switch is made.
                    z = false;
                    // No switch on a released session, while a failure is pending, or while a
                    // retry job is still active.
                    if (!playbackSession2.released) {
                        PlaybackErrorHandler errorHandler = playbackSession2.playlistController;
                        if (errorHandler.pendingFailure == null) {
                            Job retryJob = errorHandler.retryJob;
                            if (retryJob == null || !retryJob.isActive()) {
                                List<MediaItemInfo2> list3 = (List<MediaItemInfo2>) playbackSession2.mediaInfo.items;
                                int size = list3.size();
                                int i4 = 0;
                                // Finds the index of the first item whose format is HLS, or -1 if
                                // none is; for formats [X, HLS, HLS] the loop stops at 1.
                                while (true) {
                                    if (i4 >= size) {
                                        i4 = -1;
                                        break;
                                    }
                                    if (list3.get(i4).format == contentFormat) {
                                        break;
                                    }
                                    i4++;
                                }
                                // Switching needs an HLS item that is not the current one: with
                                // formats [X, HLS, HLS] and current index 0 it moves to 1 and
                                // returns true, while with current index 1 it does nothing and
                                // returns false.
                                if (i4 >= 0 && i4 != playbackSession2.mediaItemIndex) {
                                    playbackSession2.mediaItemIndex = i4;
                                    // Recovery counts and subtitle cache state are reset because
                                    // they were kept for the item just left.
                                    TrackStateCache trackStateCache2 = playbackSession2.playlistController.recoveryCounters;
                                    ((LinkedHashMap) trackStateCache2.entries).clear();
                                    trackStateCache2.count = 0;
                                    SubtitleCacheKey subtitleCacheKey = playbackSession2.subtitleCacheKey;
                                    // getClass here only throws NullPointerException early if the
                                    // cache key is missing.
                                    subtitleCacheKey.getClass();
                                    subtitleCacheKey.cached = CollectionsKt.plus(SubtitleCacheKey.DEFAULT_VALUE, null);
                                    subtitleCacheKey.dirty = false;
                                    playbackSession2.playerHolder.upstream.getSettings().pending = false;
                                    JoinTimer joinTimer = playbackSession2.positionTracker;
                                    joinTimer.getClass();
                                    ((ArrayList) joinTimer.entries).add("Switch(HLS,captions)");
                                    VariantHolder analyticsLogger = playbackSession2.playerHolder.upstream.getSession();
                                    analyticsLogger.report("candidate_switch", MapsKt.mapOf(new Pair("format", "HLS"), new Pair("reason", "captions")));
                                    // Dispatched after mediaItemIndex was changed, so
                                    // getCurrentMediaItem already gives the new HLS item.
                                    playbackSession2.playerHolder.dispatch(new ItemRemovedEvent(playbackSession2.getCurrentMediaItem().format));
                                    // The follow-up callback runs through runGuarded of the same
                                    // playlist controller whose counters were cleared above.
                                    playbackSession2.playlistController.runGuarded(new PlaybackCallback2(playbackSession2, (byte) 2));
                                    z = true;
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                case 2:
                    return new PlayerProxy((PlaybackSessionHolder) this.target);
                case 4:
                    OverlayTimers stepRunner = (OverlayTimers) this.target;
                    // Cleared first so the check below can tell whether onPlay set a new timer
                    // itself.
                    stepRunner.playTimer = null;
                    // autoPlay marks the step as running and is reset on both normal return and throw.
                    stepRunner.autoPlay = true;
                    try {
                        ((NavigationAction) stepRunner.onPlay).invoke();
                        stepRunner.autoPlay = false;
                        // Another step is scheduled 100 ms later only when onPlay set no timer and
                        // the policy's action for the current state has data.
                        if (((ReportListener) stepRunner.playTimer) == null) {
                            VariantHolder create = ((TransitionRules) stepRunner.policy).actionFor((PlayerEventResult) ((NavigationAction) stepRunner.stateSource).invoke());
                            if (((FrameSelector) create.secondary).hasData((PlayerEventResult) create.primary)) {
                                stepRunner.playTimer = ((MainHandler) stepRunner.handler).schedule(100L, new ActionTask3(stepRunner, (byte) 4));
                            }
                        }
                        return unitObject;
                    } catch (Throwable th) {
                        // The flag is reset before the throwable moves on to the outer catch, so a
                        // failed step does not leave it set.
                        stepRunner.autoPlay = false;
                        throw th;
                    }
                case 6:
                    DisplayModeSwitcher displayModeSwitcher = (DisplayModeSwitcher) this.target;
                    return displayModeSwitcher.lastStatus;
                case 11:
                    PlaybackReporter playbackReporter = (PlaybackReporter) this.target;
                    // Cleared before report so the check below sees whether report itself
                    // scheduled a new timer.
                    playbackReporter.listener = null;
                    playbackReporter.report(ReportTrigger.PERIODIC);
                    // The next periodic report comes 15000 ms later only while the source is
                    // PLAYING, no timer was set during report and no report is pending.
                    if (playbackReporter.source == MediaSourceInfo.PLAYING && playbackReporter.listener == null && !playbackReporter.pendingReport) {
                        playbackReporter.listener = playbackReporter.clock.schedule(15000L, new ActionTask3(playbackReporter, (byte) 11));
                    }
                    return unitObject;
                case 12:
                    PlaybackErrorHandler playbackErrorHandler = (PlaybackErrorHandler) this.target;
                    SeekCommandHandler seekCommandHandler = playbackErrorHandler.stateHolder;
                    // The state gets its retry count (3) before the release event and the seek
                    // retry, so both see the updated state.
                    seekCommandHandler.onSeekUpdate(PlaybackStateHolder.withRetries(seekCommandHandler.player.playbackState, 3));
                    playbackErrorHandler.session.dispatch(ReleaseEvent.INSTANCE);
                    playbackErrorHandler.stateHolder.retrySeek(true);
                    return unitObject;
                case 20:
                    ((SeekRequester) this.target).apply(true);
                    return unitObject;
                case 28:
                    ((SeekCommandHandler) ((ErrorTargetCallback) this.target).tag).retrySeek(true);
                    return unitObject;
                case 19:
                    ActivityBinding activityBinding = (ActivityBinding) this.target;
                    // The selection is cleared before refresh, so the refresh shows nothing
                    // selected.
                    activityBinding.selectedItem = null;
                    activityBinding.refresh();
                    return unitObject;
                case 7:
                    ((PlayerPickerDialog) this.target).handleBackPress();
                    return unitObject;
                case 16:
                    ((ViewHost) this.target).refresh();
                    return unitObject;
                case 29:
                    ((Task) this.target).execute();
                    return unitObject;
                default:
                    return unitObject;
                case 25:
                    ((TeamPicker) this.target).handleBack();
                    return unitObject;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front only lets invoke end here without a return
            // value.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() {
        // The result of invoke, including kind 27's Boolean, is dropped here.
        invoke();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
