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
 * ActionTask3's kinds that nothing creates, moved here unchanged; this file stays out of the build: 1 (a description
 * binder's bind), 5 (an update task storing the locked categories), 8 (a
 * player host's overlay dismiss), 17 (DelegatingPlayer's detach) and 27 (the caption-driven switch to an HLS stream).
 * Also 25 (the team picker copy's back), made only by the left-out picker copy.
 * Session 8: 12 (the playback error handler's release after exhausted retries) and 19 (a binding's selection reset),
 * made only by the left-out PlaybackErrorHandler and DispatchFunctionRoles.
 */
public final class ActionTask3Roles implements PlayerDataSource, Runnable {
    public final byte kind;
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
            boolean z;
            UnitObject unitObject = UnitObject.INSTANCE;
            switch (this.kind) {
                case 1:
                    ((DescriptionBinder) this.target).bind();
                    return unitObject;
                case 5:
                    UpdateTask updateTask = (UpdateTask) this.target;
                    Set<LockedCategoryRef> set = CategoryLockManager.lockedCategories;
                    // The locked categories and unlock expiries are stored before the task runs.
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
                    // Switches playback to the first HLS candidate for captions and returns true
                    // only when that switch happens.
                    SeekCommandHandler seekCommandHandler2 = (SeekCommandHandler) ((SearchCache) this.target).seekHandler;
                    PlaybackSession2 playbackSession2 = seekCommandHandler2.player;
                    CacheEntry2 contentFormat = CacheEntry2.HLS;
                    z = false;
                    // Nothing happens while the session is released, an error is pending or a
                    // retry job is active.
                    if (!playbackSession2.released) {
                        PlaybackErrorHandler errorHandler = playbackSession2.playlistController;
                        if (errorHandler.pendingFailure == null) {
                            Job retryJob = errorHandler.retryJob;
                            if (retryJob == null || !retryJob.isActive()) {
                                List<MediaItemInfo2> list3 = (List<MediaItemInfo2>) playbackSession2.mediaInfo.items;
                                int size = list3.size();
                                int i4 = 0;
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
                                // When no HLS candidate exists (-1) or it is already active,
                                // playback is left as it is.
                                if (i4 >= 0 && i4 != playbackSession2.mediaItemIndex) {
                                    playbackSession2.mediaItemIndex = i4;
                                    TrackStateCache trackStateCache2 = playbackSession2.playlistController.recoveryCounters;
                                    ((LinkedHashMap) trackStateCache2.entries).clear();
                                    trackStateCache2.count = 0;
                                    SubtitleCacheKey subtitleCacheKey = playbackSession2.subtitleCacheKey;
                                    subtitleCacheKey.getClass();
                                    subtitleCacheKey.cached = CollectionsKt.plus(SubtitleCacheKey.DEFAULT_VALUE, null);
                                    subtitleCacheKey.dirty = false;
                                    playbackSession2.playerHolder.upstream.getSettings().pending = false;
                                    JoinTimer joinTimer = playbackSession2.positionTracker;
                                    joinTimer.getClass();
                                    ((ArrayList) joinTimer.entries).add("Switch(HLS,captions)");
                                    VariantHolder analyticsLogger = playbackSession2.playerHolder.upstream.getSession();
                                    analyticsLogger.report("candidate_switch", MapsKt.mapOf(new Pair("format", "HLS"), new Pair("reason", "captions")));
                                    playbackSession2.playerHolder.dispatch(new ItemRemovedEvent(playbackSession2.getCurrentMediaItem().format));
                                    playbackSession2.playlistController.runGuarded(new PlaybackCallback2(playbackSession2, (byte) 2));
                                    z = true;
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                case 12:
                    PlaybackErrorHandler playbackErrorHandler = (PlaybackErrorHandler) this.target;
                    SeekCommandHandler seekCommandHandler = playbackErrorHandler.stateHolder;
                    // The seek handler gets status 3 first, then the release event is dispatched,
                    // and the seek retry comes last.
                    seekCommandHandler.onSeekUpdate(PlaybackStateHolder.withRetries(seekCommandHandler.player.playbackState, 3));
                    playbackErrorHandler.session.dispatch(ReleaseEvent.INSTANCE);
                    playbackErrorHandler.stateHolder.retrySeek(true);
                    return unitObject;
                case 19:
                    ActivityBinding activityBinding = (ActivityBinding) this.target;
                    activityBinding.selectedItem = null;
                    activityBinding.refresh();
                    return unitObject;
                default:
                    return unitObject;
                case 25:
                    ((TeamPicker) this.target).handleBack();
                    return unitObject;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() {
        invoke();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
