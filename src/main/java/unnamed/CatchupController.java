/*
 * Keeps one current catchup item and moves playback between catchup entries. setItem installs an
 * item, resets every per-item field, cancels any pending job and pushes a null state. applyTarget
 * builds a new item from a chosen KeyedItem and hands it to the store through setItem. seekCatchup
 * and findCatchupTarget pick that KeyedItem with MathUtils.findNearest over the list from
 * sourceRepo at the current wall-clock time. loadCatchup sends a single source request guarded by
 * the KeyedCache's pending token, and setState forwards each changed state to stateSink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class CatchupController {
    public final ApiResponseHandler store;
    public final StepRunner scheduler;
    public final SourceRepository sourceRepo;
    public final PlaybackEventHandler2 onMissing;
    public final PlaybackEventHandler2 labelResolver;
    public final PlaybackEventHandler2 stateSink;
    public final MainHandler policy;
    public final SpeedCalculator holder;
    public final CatchupLoader loader;
    public final KeyedCache requester;
    public final FlagSet flags;
    /**
     * Rebuilt by setItem for each new item; seekCatchup only searches the entry list when this
     * window reports hasWindow.
     */
    public FreshnessPolicy window;
    public ClippedRequest item;
    public boolean loaded;
    public boolean cancelled;
    public boolean fresh;
    public long anchorTime;
    public SuccessEvent state;
    public ReportListener pendingJob;
    public MediaSourceInfo timeline;

    public CatchupController(ApiResponseHandler streamTracker, StepRunner controller, SourceRepository catchupManager, PlaybackEventHandler2 requestFailureTracker, PlaybackEventHandler2 noticeTracker, PlaybackEventHandler2 eventHandler, MainHandler cue) {
        // Calling getClass() on these arguments throws NullPointerException at construction if
        // either is null.
        controller.getClass();
        cue.getClass();
        this.store = streamTracker;
        this.scheduler = controller;
        this.sourceRepo = catchupManager;
        this.onMissing = requestFailureTracker;
        this.labelResolver = noticeTracker;
        this.stateSink = eventHandler;
        this.policy = cue;
        this.fresh = true;
        this.holder = new SpeedCalculator();
        // Starts at -1 and is passed unchanged into each LoadedSourceCard built by loadCatchup.
        this.anchorTime = -1L;
        this.loader = new CatchupLoader(controller);
        this.requester = new KeyedCache(controller);
        this.flags = new FlagSet((byte) 3);
    }

    /**
     * Does nothing without a current item. The request, card and token go into a
     * SportsUpdateHandler, and the request is executed on the executor's current context.
     */
    public final void loadCatchup(CatchupRequest request, LiveStream callStateChanged) {
        ClippedRequest catchupItem = this.item;
        if (catchupItem != null) {
            LoadedSourceCard card = new LoadedSourceCard(callStateChanged, this, this.anchorTime);
            KeyedCache r = this.requester;
            // Only one request may be pending at a time
            if (r.supports(catchupItem) && r.pendingToken == null) {
                // A new token object marks this request as pending; setItem clears it, which lets
                // a request start again for the next item.
                Object token = new Object();
                r.pendingToken = token;
                // Clearing the state first notifies stateSink with null, unless the state was
                // already null.
                setState(null);
                StepRunner runner = (StepRunner) r.scheduler;
                DashSourceHolder source = new DashSourceHolder(catchupItem.key, catchupItem.params);
                SportsUpdateHandler handler = new SportsUpdateHandler(r, token, request, card, (byte) 0);
                SourceRequestExecutor executor = (SourceRequestExecutor) ((Lazy) runner.owner).getValue();
                ExecutionContext context = executor.currentContext();
                executor.execute(new SourceRequest(new SourceQuery(source, false), request, new ContextCallback(executor, context, handler, (byte) 17)));
            }
        }
    }

    /**
     * A positive direction looks for a newer entry and any other value for an older one, as the
     * messages chosen below show. The list is searched only when the window exists and has a
     * window.
     */
    public final void seekCatchup(int direction) {
        ClippedRequest item = this.item;
        if (item != null) {
            FreshnessPolicy currentWindow = this.window;
            boolean hasCachedWindow = currentWindow != null && currentWindow.hasWindow;
            List list = (List) this.sourceRepo.get();
            KeyedItem target = null;
            if (list != null) {
                List list2 = hasCachedWindow ? list : null;
                if (list2 != null) {
                    target = MathUtils.findNearest(list2, System.currentTimeMillis(), item, direction);
                }
            }
            if (target != null) {
                applyTarget(target);
                return;
            }
            int messageId = direction > 0 ? R.string.playback_catchup_no_newer : R.string.playback_catchup_no_older;
            this.scheduler.showMessage(messageId);
            // onMissing receives the item only when the window has a window but the repository
            // returned no list. Example: hasWindow true, list null, direction 1 gives no target,
            // the no-newer message, then onMissing.
            if (hasCachedWindow && list == null) {
                this.onMissing.handle(item);
            }
        }
    }

    public final LiveStream buildEndedState() {
        boolean canGoLive = this.requester.supports(this.item);
        Integer labelId = R.string.playback_catchup_ended;
        String label = (String) this.labelResolver.invoke(labelId);
        // listOfNotNull drops the null slot, so the actions are [GO_LIVE, BACK] when requester
        // supports the item and [BACK] otherwise.
        List actions = CollectionsKt.listOfNotNull(new TrackAction[]{canGoLive ? TrackAction.GO_LIVE : null, TrackAction.BACK});
        return new LiveStream(ErrorKind.CATCHUP_ENDED, label, actions);
    }

    public final void loadCatchupState(CatchupRequest request) {
        SuccessEvent successEvent = this.state;
        // Only a LiveStream state is passed on; any other state, or none, becomes null.
        LiveStream liveStreamState = successEvent instanceof LiveStream ? (LiveStream) successEvent : null;
        loadCatchup(request, liveStreamState);
    }

    public final KeyedItem findCatchupTarget() {
        ClippedRequest item = this.item;
        if (item != null) {
            List list = (List) this.sourceRepo.get();
            if (list != null) {
                // Unlike seekCatchup, this always searches forward and does not check the window.
                return MathUtils.findNearest(list, System.currentTimeMillis(), item, 1);
            }
            return null;
        }
        return null;
    }

    public final void applyTarget(KeyedItem target) {
        ClippedRequest clippedRequest = this.item;
        if (clippedRequest != null) {
            // After cancelPending the target is ignored until setItem clears the cancelled flag.
            ClippedRequest clippedRequest2 = this.cancelled ? null : clippedRequest;
            if (clippedRequest2 != null) {
                ApiResponseHandler store = this.store;
                // The caption setting is read before the switch and reapplied after applyItem, so
                // the new item keeps whether captions were off.
                boolean captionsEnabled = ((PlaybackSnapshot2) ((PlaybackApi) store.owner).stateSource().getValue()).captionMode != CaptionMode.OFF;
                ItemKey itemKey = clippedRequest2.key;
                BrowseTab browseTab = clippedRequest2.tab;
                String label = target.timing.label;
                EncodedUrl url = target.url;
                TimedValue2 timedValue2 = target.timing;
                // The key, params and tab carry over from the current item; url, label and start
                // and end times come from the target.
                ClippedRequest clippedRequest3 = new ClippedRequest(itemKey, url, label, timedValue2.startMillis, timedValue2.endMillis, clippedRequest2.params, browseTab);
                setItem(clippedRequest3);
                store.applyItem(clippedRequest3);
                store.setCaptionsEnabled(captionsEnabled);
                this.scheduler.reschedule();
            }
        }
    }

    public final void setState(SuccessEvent state) {
        if (Intrinsics.areEqual(state, this.state)) {
            return;
        }
        SuccessEvent previous = this.state;
        String previousText = previous != null ? ListUtils3.describeState(previous) : null;
        this.state = state;
        if (state != null) {
            ListUtils3.describeState(state).equals(previousText);
        }
        this.stateSink.invoke(state);
    }

    /**
     * All resetting happens before setState(null), so stateSink sees null only after the new item,
     * window and flags are in place.
     */
    public final void setItem(ClippedRequest item) {
        this.item = item;
        this.window = new FreshnessPolicy(item, new WindowCallback(this, (byte) 0), new WindowCallback(this, (byte) 1));
        this.fresh = true;
        this.loaded = false;
        this.holder.lastValue = null;
        this.requester.pendingToken = null;
        ReportListener reportListener = this.pendingJob;
        if (reportListener != null) {
            reportListener.cancel();
        }
        this.pendingJob = null;
        this.cancelled = false;
        this.flags.active = false;
        setState(null);
    }

    /**
     * Stops any pending job and blocks further applyTarget calls until the next setItem.
     */
    public final void cancelPending() {
        ReportListener seekJob = this.pendingJob;
        if (seekJob != null) {
            seekJob.cancel();
        }
        this.pendingJob = null;
        this.cancelled = true;
    }
}
