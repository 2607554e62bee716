/*
 * Holds a one-byte kind and two untyped slots, target and payload, and on run() casts both slots
 * as that kind dictates to perform one short deferred step. The steps include running a queued
 * task and advancing a serial runner, updating a state holder, cancelling work, delivering
 * filtered values, acquiring a DRM session, loading or refreshing a playlist, clearing a pending
 * key, restoring list focus, sending a crash report and completing a request. A creator must pair
 * each kind with matching object types, or run() throws ClassCastException. A kind with no case
 * returns without doing anything.
 */
package unnamed;

import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import androidx.viewbinding.ViewBindings;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * DispatchRunnable3's kinds that copy served libraries and that nothing creates; this file stays out of the build: WorkManager's serial executor step (1) and work cancellation (13), media3's pre-acquired DRM session (21), HLS playlist bundle load and refresh (22, 28) and a pending-key tracker step (27); a state holder's update by an operator (10, made only by the left-out FocusRunnable3Roles mode 2) and WorkManager's cancel-all (14); WorkManager's constraint tracker listener dispatch (19, made only by the left-out ValueBroadcaster). Also the kinds that nothing creates, 0 (a Live TV animator start), 3 (a list delivered to a transform), 15 (a season browser's scroll), 20 (a crash report send), 23 (a player's settings relay), 25 (a pending request's completion) and 26 (a delayed task enqueue); and 18 (a cache update applied), made only by the left-out PrefetchTaskRoles.
 */
public final class DispatchRunnable3Roles implements Runnable {
    /**
     * Selects the case in run(), and so fixes which types target and payload are cast to.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * The kind comes last in the argument list. Both objects are stored as given and are not
     * checked until run().
     */
    public DispatchRunnable3Roles(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                SerialTaskRunner manager = (SerialTaskRunner) this.target;
                Runnable callback = (Runnable) this.payload;
                // The finally block schedules the runner's next task even when the callback
                // throws, so one failing task does not stall the sequence. The exception still
                // propagates out of run().
                try {
                    callback.run();
                    return;
                } finally {
                    manager.scheduleNext();
                }
            case 10:
                BackgroundStateHolder stateHolder = (BackgroundStateHolder) this.target;
                z21 unaryOperator = (z21) this.payload;
                // This is a read-apply-write with no locking. The operator receives the current
                // value, and its result replaces that value before anything is posted, so the
                // dispatched runnable carries the new value.
                Object value = stateHolder.value;
                Object applyAsObject = unaryOperator.apply(value);
                stateHolder.value = applyAsObject;
                StateDispatchRunnable dispatch = new StateDispatchRunnable(stateHolder, applyAsObject, (byte) 1);
                MessagePoolHandler messagePoolHandler = (MessagePoolHandler) stateHolder.callbackHandler;
                // The change is posted only while the handler's looper thread is alive. Otherwise
                // the holder keeps the new value but no dispatch is sent.
                if (messagePoolHandler.handler.getLooper().getThread().isAlive()) {
                    messagePoolHandler.post(dispatch);
                    return;
                }
                return;
            case 14:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                WorkContext workContext2 = (WorkContext) this.payload;
                List<String> ids = (List) WorkUtils.execute(workDatabase.w().a, true, false, new BookmarkLoadCallback((byte) 6));
                // Each returned id is cancelled along with its tree. An empty list goes straight
                // to recording the time.
                for (String workId : ids) {
                    SportsAppUtils.cancelWorkTree(workContext2, workId);
                }
                Object spec = workContext2.configuration.spec;
                long currentTimeMillis = System.currentTimeMillis();
                // The current wall-clock time in milliseconds is stored under a fixed key, and
                // this happens even when no work was cancelled.
                LoaderCallbackArgs args = new LoaderCallbackArgs("last_cancel_all_time_ms", currentTimeMillis);
                workDatabase.s().b(args);
                return;
            case 13:
                WorkContext workContext = (WorkContext) this.target;
                UUID uuid = (UUID) this.payload;
                String id = uuid.toString();
                // getClass() serves only as a null check on the string before it is passed on.
                id.getClass();
                SportsAppUtils.cancelWorkTree(workContext, id);
                return;
            case 19:
                Iterable comparisons = (List) this.target;
                ValueBroadcaster broadcaster = (ValueBroadcaster) this.payload;
                Iterator it = comparisons.iterator();
                while (it.hasNext()) {
                    ComparisonBinding comparison = (ComparisonBinding) it.next();
                    Object resolvedValue = broadcaster.value;
                    AvailabilityFilter snapshot = comparison.filter;
                    // An accepted broadcast value yields a result wrapping the filter's current
                    // value, not the broadcast value itself. A rejected value yields the shared
                    // empty result.
                    ProfileResult result = snapshot.accepts(resolvedValue) ? new ProfileResultValue(snapshot.currentValue()) : EmptyProfileResult.INSTANCE;
                    ProfileReceiver binder2 = comparison.receiver;
                    // Forces a NullPointerException on a null receiver before delivery is
                    // attempted.
                    binder2.getClass();
                    binder2.deliver(result);
                }
                return;
            case 21:
                SessionReservation task = (SessionReservation) this.target;
                fb1 timeline = (fb1) this.payload;
                DrmSessionPool mediaSource = task.owner;
                // A session is acquired only while the pool's prepare count is non-zero and the
                // reservation has not been released. Otherwise the reservation is dropped
                // silently.
                if (mediaSource.prepareCount != 0 && !task.released) {
                    Looper looper = mediaSource.playbackLooper;
                    looper.getClass();
                    // The acquired session is stored on the reservation, and the reservation is
                    // then added to the pool's reservations.
                    task.session = mediaSource.acquireSession(looper, task.eventDispatcher, timeline, false);
                    mediaSource.reservations.add(task);
                    return;
                }
                return;
            case 22:
                PlaylistBundle source = (PlaylistBundle) this.target;
                Uri url = (Uri) this.payload;
                // The pending flag is cleared before the check, so it ends false whether or not
                // the load runs.
                source.loadPending = false;
                // A load happens only when this bundle's URL equals the tracker's primary playlist
                // URL or forceLoad is set. For example, a non-primary URL with forceLoad false
                // returns without loading.
                if (!source.playlistUrl.equals(source.tracker.primaryPlaylistUrl) && !source.forceLoad) {
                    return;
                }
                source.loadPlaylist(url);
                return;
            case 27:
                PendingKeyTracker keyTracker = (PendingKeyTracker) this.target;
                String key = (String) this.payload;
                // The started flag is checked before any key is removed.
                SportsUiUtils.checkArgumentFlag(keyTracker.started);
                ((HashSet) keyTracker.pendingKeys).remove(key);
                // Advancing happens only when a callback is set. Removing a key that is not in the
                // set changes nothing, because HashSet.remove just returns false.
                if (((PendingKeyCallback) keyTracker.callback) != null) {
                    // The argument is Long.MIN_VALUE + 1.
                    keyTracker.advance(-9223372036854775807L);
                    return;
                }
                return;
            case 28:
                PlaylistRefresher refresher = (PlaylistRefresher) this.target;
                PlaylistEntry entry = (PlaylistEntry) this.payload;
                TrackerHolder holder = refresher.trackerHolder;
                Uri uri = entry.url;
                // The loader is looked up by the entry's URL in the tracker state's bundle map. An
                // unknown URL gives null, and nothing is refreshed.
                PlaylistLoader loader = (PlaylistLoader) ((TrackerComponent) holder.tracker).state.bundles.get(uri);
                if (loader != null) {
                    loader.refresh(uri, true);
                    return;
                }
                return;
            case 0:
                ActiveMediaActivity mediaActivity = (ActiveMediaActivity) this.target;
                ValueAnimator animator = (ValueAnimator) this.payload;
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                // The animator starts only while the activity is neither finishing nor destroyed,
                // so a post that arrives after teardown is ignored.
                if (!mediaActivity.isFinishing() && !mediaActivity.isDestroyed()) {
                    animator.start();
                    return;
                }
                return;
            case 3:
                ((ValueTransform) this.target).invoke((List) this.payload);
                return;
            case 15:
                SeasonBinder binder = (SeasonBinder) this.target;
                RecyclerView recyclerView2 = (RecyclerView) this.payload;
                BrowserState browserState = binder.state;
                if (browserState != null) {
                    SectionType effectiveSection = browserState.section;
                    SectionType expectedSection = SectionType.CATEGORIES;
                    // The CATEGORIES section uses categoryIndex and the categories list, and any
                    // other section uses itemIndex and the items list. For example, CATEGORIES
                    // with categoryIndex 3 focuses position 3 of categoriesList.
                    int targetIndex = effectiveSection == expectedSection ? browserState.categoryIndex : browserState.itemIndex;
                    PlayerOverlayBinding playerOverlayBinding = binder.binding;
                    RecyclerView targetRecyclerView = effectiveSection == expectedSection ? playerOverlayBinding.categoriesList : playerOverlayBinding.itemsList;
                    // This is a reference comparison: focus is restored only if the posted
                    // RecyclerView is the list that the current section uses.
                    if (targetRecyclerView == recyclerView2) {
                        RecyclerView.ViewHolder vh2 = recyclerView2.findViewHolderForAdapterPosition(targetIndex);
                        View itemView;
                        // The holder is null when that adapter position has no laid-out view, and
                        // then no focus is requested.
                        if (vh2 == null || (itemView = vh2.itemView) == null) {
                            return;
                        }
                        itemView.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                JSONObject logJson = (JSONObject) this.target;
                CountDownLatch completionLatch = (CountDownLatch) this.payload;
                // The latch is counted down in finally, so a thread waiting on it is released
                // whether the send succeeds or throws. Exceptions are logged and not rethrown.
                try {
                    AppUtil.sendCrashReport(logJson);
                    return;
                } catch (Exception e) {
                    Log.e("CrashReporter", "Failed to send crash report from thread", e);
                    return;
                } finally {
                    completionLatch.countDown();
                }
            case 23:
                PlayerEventRelay player = (PlayerEventRelay) this.target;
                PlaybackSettings3 state2 = (PlaybackSettings3) this.payload;
                ((PlayerHost) player.host).listener.onSettings(state2);
                return;
            case 25:
                PendingRequestTracker requestTracker = (PendingRequestTracker) this.target;
                Object token = this.payload;
                // This is an identity check: only the token that is still active completes. A
                // stale token from an earlier request leaves the tracker untouched.
                if (requestTracker.activeToken == token) {
                    requestTracker.activeToken = null;
                    // The timeout is cancelled if present and cleared either way. After that, the
                    // state listener receives FALSE.
                    TimeoutTask timestampTask = (TimeoutTask) requestTracker.timeoutTask;
                    if (timestampTask != null) {
                        timestampTask.cancel();
                    }
                    requestTracker.timeoutTask = null;
                    ((Listener2) requestTracker.stateListener).onChanged(Boolean.FALSE);
                    return;
                }
                return;
            // Passes the payload to the queue's enqueue as it is.
            case 26:
                ((DelayedTaskQueue) this.target).enqueue((DelayedRunner) this.payload);
                return;
            // Applies the update to the cache on whatever thread runs this runnable.
            case 18:
                ((ActiveMediaCache) this.target).apply((CacheUpdate) this.payload);
                return;
        }
    }
}
