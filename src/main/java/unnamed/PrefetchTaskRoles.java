/*
 * Runs one deferred action chosen by a kind byte, with up to three untyped operands held in first,
 * second and third. Each constructor fixes the kind and operands once, and run() casts the
 * operands back to the types its case expects, so the kind and the order of operands passed in
 * must match that case. The actions cover scrolling a row or stat into view, focusing views,
 * forwarding media events and key presses, cancelling work by tag, releasing a playback session
 * and creating a fragment view. Any kind without its own case runs the default surface sync draw.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PrefetchTask's kinds that nothing creates: media3-session's session internals (5, posting a
 * load to the session handler; 20, the release latch; 21, a media key from a controller) and androidx.fragment's view
 * creation (11, with its constructor); this file stays out of the build. With them the kinds that only
 * left-out files create: WorkManager's cancel-all-by-tag (4, with its constructor), media3's event
 * notifications and renderer callbacks (7, 8, 12, 22-24), a media row's scroll into view and a tagged holder's load
 * (3, 13), a network error notice (17), the multiview tile focus (27), the hero copy's button expand (18); and the kinds that nothing creates: a game
 * refresh (16), the movie page's first focus (25), the player profile's stat scroll (26) and the default (a surface
 * sync draw).
 */
public final class PrefetchTaskRoles implements Runnable {
    /**
     * Selects the case in run(); it must agree with the runtime types of first, second and third,
     * or the casts there throw ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 11, whose case calls createView with the inflater and container stored here.
     */
    public PrefetchTaskRoles(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.kind = 11;
        this.first = baseFragment;
        this.second = layoutInflater;
        this.third = viewGroup;
    }

    /**
     * Takes the kind last and the operands in the slot order its case reads, for example kind 7 as
     * (EventNotifier, Listener, Exception).
     */
    public PrefetchTaskRoles(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 4 keeps the tag name in third and the context in second, the same slots case 4 reads
     * them from.
     */
    public PrefetchTaskRoles(WorkDatabase workDatabase, String name, WorkContext workContext) {
        this.kind = 4;
        this.first = workDatabase;
        this.third = name;
        this.second = workContext;
    }

    /**
     * Case order in the switch does not matter; any kind not matched, including unlisted ones,
     * falls to default.
     */
    public final void run() {
        switch (this.kind) {
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.first;
                NestedScrollView nestedScrollView = (NestedScrollView) this.second;
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) this.third;
                // getTop is relative to the direct parent, so the loop adds each ancestor's top
                // until the scroll view, giving the row's top in the scroll view's content.
                int top = recyclerView.getTop();
                ViewParent parent = recyclerView.getParent();
                while (parent != null && !parent.equals(nestedScrollView)) {
                    View parentView = parent instanceof View ? (View) parent : null;
                    top += parentView != null ? parentView.getTop() : 0;
                    parent = parent.getParent();
                }
                // With animateAppear the row is centred only when part of it lies outside the
                // visible band; otherwise it is always centred.
                if (mediaRowAdapter.animateAppear) {
                    int bottom = recyclerView.getHeight() + top;
                    int scrollTarget = 0;
                    int scrollY = nestedScrollView.getScrollY();
                    int visibleBottom = nestedScrollView.getHeight() + scrollY;
                    if (top < scrollY || bottom > visibleBottom) {
                        // Centring example: top 1200, viewport height 800, row height 300 gives
                        // 1200 - 400 + 150 = 950, putting the row's middle at the viewport's
                        // middle; a negative target is clamped to 0.
                        int centeredTop = top - (nestedScrollView.getHeight() / 2);
                        int target = (recyclerView.getHeight() / 2) + centeredTop;
                        if (target >= 0) {
                            scrollTarget = target;
                        }
                        nestedScrollView.smoothScrollTo(0, scrollTarget);
                        return;
                    }
                    return;
                }
                int centeredTop2 = top - (nestedScrollView.getHeight() / 2);
                int target2 = (recyclerView.getHeight() / 2) + centeredTop2;
                nestedScrollView.smoothScrollTo(0, target2 >= 0 ? target2 : 0);
                return;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String name = (String) this.third;
                WorkContext workContext = (WorkContext) this.second;
                // Each tag name the query returns is handed to cancelWorkTree with the same
                // context, one call per name.
                WorkRunnable workRunnable = workDatabase.w();
                workRunnable.getClass();
                Iterator iterator = ((List) WorkUtils.execute(workRunnable.workSpecs, true, false, new WorkStateUpdate(name, (byte) 18))).iterator();
                while (iterator.hasNext()) {
                    SportsAppUtils.cancelWorkTree(workContext, (String) iterator.next());
                }
                return;
            case 7:
                EventNotifier eventNotifier = (EventNotifier) this.first;
                ((Listener) this.second).onError(eventNotifier.index, eventNotifier.handler, (Exception) this.third);
                return;
            case 8:
                EventNotifier eventNotifier2 = (EventNotifier) this.first;
                ((Listener) this.second).onTrackChanged(eventNotifier2.index, eventNotifier2.handler, (ProtocolCodec) this.third);
                return;
            case 12:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                FrameRateTracker frameRateTracker = (FrameRateTracker) this.second;
                FrameCallback frameCallback = (FrameCallback) this.third;
                callbackHolder.scheduler.schedule(frameRateTracker.rate, frameCallback);
                return;
            case 13:
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                SelectionState3 selectionState3 = (SelectionState3) this.second;
                PlayerDataSource playerDataSource = (PlayerDataSource) this.third;
                // Acts only if the holder is still bound to this selection; a holder rebound
                // meanwhile is left alone.
                if (taggedHolder.primary == selectionState3) {
                    // Loads only when the grid still shows the adapter recorded in the state and
                    // the saved position is below its item count (a null adapter counts as 0
                    // items); otherwise the row is unbound.
                    if (((VerticalGridView) taggedHolder.secondary).getAdapter() == ((RecyclerView.Adapter) selectionState3.lock)) {
                        int position = selectionState3.position;
                        RecyclerView.Adapter adapter = ((VerticalGridView) taggedHolder.secondary).getAdapter();
                        if (position < (adapter != null ? adapter.getItemCount() : 0)) {
                            playerDataSource.invoke();
                            return;
                        }
                    }
                    taggedHolder.unbindRow();
                }
                return;
            case 16:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                GameRefresher gameRefresher = (GameRefresher) this.third;
                // A set flag means the refresh was abandoned, so neither the refresh nor the
                // callback runs.
                if (atomicBoolean.get()) {
                    return;
                }
                // The callback gets null on success or the thrown error, so it runs exactly once
                // per refresh that is not skipped.
                try {
                    gameRefresher.refresh();
                    resultCallback.invoke(null);
                    return;
                } catch (Throwable error) {
                    resultCallback.invoke(error);
                    return;
                }
            case 17:
                FrameLayout frameLayout = (FrameLayout) this.first;
                Activity activity = (Activity) this.second;
                IOException networkError = (IOException) this.third;
                // The overlay may be null; the error notice is posted either way through a
                // main-looper handler, with the exception's message appended to "Network Error: ".
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                HashCombiner.postActivityAction(activity, UrlJoiner.join("Network Error: ", networkError.getMessage()), new Handler(Looper.getMainLooper()));
                return;
            case 22:
                PlaybackSession3 playbackSession34 = (PlaybackSession3) this.first;
                ListSnapshotKey listSnapshotKey = (ListSnapshotKey) this.third;
                // Prepares and binds only a session that is not ready yet; a ready session is left
                // as it is.
                if (!playbackSession34.isReady()) {
                    playbackSession34.prepare();
                    ViewFinder.bind(playbackSession34.controller, listSnapshotKey);
                    return;
                }
                return;
            case 23:
                MediaEventForwarder mediaEventForwarder = (MediaEventForwarder) this.first;
                Pair pair = (Pair) this.second;
                ((ControllerBase) mediaEventForwarder.dispatcher.collector).onLoadCompleted((Integer) pair.first, (PeriodKey) pair.second, (ProtocolCodec) this.third);
                return;
            case 24:
                MediaEventForwarder mediaEventForwarder2 = (MediaEventForwarder) this.first;
                Pair pair2 = (Pair) this.second;
                ((ControllerBase) mediaEventForwarder2.dispatcher.collector).onLoadError((Integer) pair2.first, (PeriodKey) pair2.second, (Exception) this.third);
                return;
            case 25:
                RecyclerView recyclerView4 = (RecyclerView) this.first;
                MovieItemActivity activity2 = (MovieItemActivity) this.second;
                View actionBar = (View) this.third;
                int emptyState = MovieItemActivity.EMPTY_STATE;
                RecyclerView.ViewHolder item2 = recyclerView4.findViewHolderForAdapterPosition(0);
                if (item2 != null) {
                    item2.itemView.requestFocus();
                    // Ten density-independent pixels: on a density of 2.0 the offset is 20 px, so
                    // an action bar at top 15 gives -5, clamped to 0.
                    int offset = (int) (10.0f * activity2.getResources().getDisplayMetrics().density);
                    int targetY = actionBar.getTop() - offset;
                    MovieItemActivity.scheduleScrollTo(activity2, targetY >= 0 ? targetY : 0);
                    return;
                }
                return;
            case 26:
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.first;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                Set<String> set = PlayerProfileActivity.headlineStatKeys;
                // The post may run after the screen closed or the row was detached; then nothing
                // scrolls.
                if (playerProfileActivity.isFinishing() || playerProfileActivity.isDestroyed() || !horizontalScrollView.isAttachedToWindow()) {
                    return;
                }
                // If any listed stat view already holds focus, the user is on it and the scroll
                // position is kept.
                if (!arrayList.isEmpty()) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (((View) it2.next()).hasFocus()) {
                            return;
                        }
                    }
                }
                // Scrolls horizontally to the activity's overflow value, the same upper bound case
                // 27 clamps to.
                horizontalScrollView.scrollTo(playerProfileActivity.getScrollOverflow(), 0);
                return;
            case 27:
                PlayerProfileActivity playerProfileActivity2 = (PlayerProfileActivity) this.first;
                HorizontalScrollView childAt = (HorizontalScrollView) this.second;
                View targetView = (View) this.third;
                Set<String> set2 = PlayerProfileActivity.headlineStatKeys;
                // Both the scroll view and the target must still be attached, or their coordinates
                // would not be related.
                if (playerProfileActivity2.isFinishing() || playerProfileActivity2.isDestroyed() || !childAt.isAttachedToWindow() || !targetView.isAttachedToWindow()) {
                    return;
                }
                // Walk up the parents until the scroll view is reached
                View v = targetView;
                // Ends at the scroll view when the target is its descendant, or at null when it is
                // not, in which case nothing scrolls.
                while (v != null && v != childAt) {
                    ViewParent parent2 = v.getParent();
                    v = parent2 instanceof View ? (View) parent2 : null;
                }
                if (v != null) {
                    Rect r = new Rect();
                    targetView.getDrawingRect(r);
                    childAt.offsetDescendantRectToMyCoords(targetView, r);
                    int scrollByDx = playerProfileActivity2.getScrollOverflow();
                    // Centres the target: centre 700, scrollX 100, width 1000 gives 800 - 500 =
                    // 300, then clamped into 0..getScrollOverflow(), so an overflow of 250 makes
                    // it 250.
                    childAt.smoothScrollTo(RangesKt.coerceIn((r.centerX() + childAt.getScrollX()) - (childAt.getWidth() / 2), 0, scrollByDx), 0);
                    return;
                }
                return;
            // Sits between cases but still catches every kind not handled elsewhere, not only
            // those above it.
            default:
                ((SurfaceSyncHelper) this.first).syncAndDraw((SurfaceView) this.second, (TaskRunner) this.third);
                return;
            case 18:
                MaterialButton materialButton = (MaterialButton) this.first;
                List<? extends ButtonStyle> list2 = (List) this.second;
                BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) this.third;
                // Focus and selection come before the lookup, so the button is selected even when
                // no style matches it.
                materialButton.requestFocus();
                materialButton.setSelected(true);
                Object found = null;
                Iterator<? extends ButtonStyle> it = list2.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    // Takes the first style whose button equals this one; with none found, nothing
                    // is expanded.
                    if (Intrinsics.areEqual(((ButtonStyle) candidate).button, materialButton)) {
                        found = candidate;
                        break;
                    }
                }
                ButtonStyle style = (ButtonStyle) found;
                if (style != null) {
                    ExpandableButtons.expandButton(baseDrawerActivity, style);
                    return;
                }
                return;
            case 5:
                ActiveMediaCache activeMediaCache = (ActiveMediaCache) this.first;
                PlaybackSession3 playbackSession3 = (PlaybackSession3) this.second;
                LoadTask loadTask = (LoadTask) this.third;
                // postOrRun runs the dispatch at once when already on the session handler's
                // thread, otherwise posts it there.
                androidx.media3.common.util.Util.postOrRun(playbackSession3.handler, new DispatchRunnable3(activeMediaCache, loadTask, (byte) 18));
                return;
            case 11:
                BaseFragment baseFragment = (BaseFragment) this.first;
                // The created view is stored on the fragment; the inflater and container come from
                // the kind-11 constructor.
                baseFragment.view = baseFragment.createView((LayoutInflater) this.second, (ViewGroup) this.third);
                return;
            case 20:
                PlaybackSession3 playbackSession32 = (PlaybackSession3) this.first;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                // A pending controller request is cancelled before release, whether or not release
                // itself happens.
                ListenerState listenerState = playbackSession32.pending;
                if (listenerState != null) {
                    playbackSession32.controller.cancel(listenerState);
                }
                // compareAndSet lets only the first run with this flag release the owner and stop
                // the loader, so a repeated post does not release twice.
                if (atomicBoolean2.compareAndSet(false, true)) {
                    playbackSession32.owner.release();
                    playbackSession32.loader.stop();
                }
                // Counted down on every path, so a thread waiting on the latch is freed even when
                // the release was already done.
                countDownLatch.countDown();
                return;
            case 21:
                KeyDispatcher keyDispatcher = (KeyDispatcher) this.first;
                ControllerCallback controllerCallback = (ControllerCallback) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                PlaybackSession3 playbackSession33 = keyDispatcher.session;
                // A key from the current controller is dispatched directly; a key from any other
                // controller is sent to the owner as a command tagged with that controller's
                // package name.
                if (playbackSession33.isCurrent(controllerCallback)) {
                    playbackSession33.dispatch(keyEvent, false, false);
                } else {
                    Owner owner = playbackSession33.owner;
                    PackageName packageName = controllerCallback.packageName;
                    packageName.getClass();
                    owner.getClass();
                    owner.send(1, new PlayerCommand2(owner, (byte) 9), packageName, true);
                }
                // Cleared on both paths so the next key press can be queued.
                keyDispatcher.pending = null;
                return;
        }
    }
}
