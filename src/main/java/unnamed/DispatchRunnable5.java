package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.fenvarex.player.SeriesItemActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.Futures;
import kotlin.collections.CollectionsKt;

/**
 * Runnable whose work is chosen by kind. first, second and third are cast differently in each
 * case, so their types must match the kind given at construction.
 */
public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable5(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Case 0 keeps true when the wait fails. Case 8 clears it for final outcomes. i is a loop
        // index in cases 0 and 2, and the retry flag for reset outcomes in case 8.
        boolean needsReschedule = true;
        int i = 0;
        switch (kind) {
            case 0:
                {
                    WorkQueue queue = (WorkQueue) this.first;
                    LaunchedWork work = (LaunchedWork) this.second;
                    WorkHandle handle = (WorkHandle) this.third;
                    queue.getClass();
                    try {
                        // Runs as the future's completion listener (added in case 6), so get()
                        // does not wait. A null result would throw NullPointerException on
                        // unboxing.
                        needsReschedule = (Boolean) work.future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        // a failed wait keeps the default of rescheduling
                    }
                    WorkKey key;
                    ArrayList listeners;
                    synchronized (queue.lock) {
                        key = EmptyArrays.keyOf(handle.spec);
                        String workId = key.workId;
                        // Remove the handle only if it is still the one this run belongs to. A
                        // newer handle for the same id stays registered.
                        if (queue.findHandle(workId) == handle) {
                            queue.removeHandle(workId);
                        }
                        Logger3.get().getClass();
                        ArrayList current = queue.listeners;
                        // Listeners are copied under the lock and called outside it. Callbacks
                        // then run without holding queue.lock, and changes to the list do not
                        // affect this pass.
                        listeners = new ArrayList<>(current);
                    }
                    int size = listeners.size();
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((CompletionListener) listener).onCompleted(key, needsReschedule);
                    }
                    return;
                }
            case 1:
                {
                    // Case 1 moves the tab indicator under the tab. Nothing happens while the tab
                    // has zero width, that is, before layout.
                    View tab = (TextView) this.first;
                    View indicator = (View) this.second;
                    SeriesItemActivity activity = (SeriesItemActivity) this.third;
                    int selectedTab = SeriesItemActivity.selectedTab;
                    if (tab.getWidth() != 0) {
                        int width = tab.getWidth();
                        int left = tab.getLeft();
                        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                        layoutParams.getClass();
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                        int oldWidth = params.width;
                        // On first placement (width 0) the indicator snaps into place with no
                        // animation. Any running animation is cancelled first.
                        if (oldWidth == 0) {
                            AnimatorSet running = activity.indicatorAnimator;
                            if (running != null) {
                                running.cancel();
                            }
                            params.width = width;
                            params.setMarginStart(left);
                            indicator.setLayoutParams(params);
                        } else {
                            int oldMarginStart = params.getMarginStart();
                            // Animate only when the size or position changed. The previous
                            // animation is cancelled so two never write the same params.
                            if (oldWidth != width || oldMarginStart != left) {
                                AnimatorSet running = activity.indicatorAnimator;
                                if (running != null) {
                                    running.cancel();
                                }
                                // Runs a fraction from 0 to 1 over 220 ms. The listener blends
                                // width and start margin from the old values to the new ones.
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                animator.setDuration(220L);
                                animator.setInterpolator(new EasingInterpolator((byte) 1));
                                animator.addUpdateListener(
                                        new IndicatorUpdateListener(params, oldWidth, width, oldMarginStart, left, indicator));
                                AnimatorSet set = new AnimatorSet();
                                set.play(animator);
                                set.start();
                                activity.indicatorAnimator = set;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    ArrayList entries = (ArrayList) this.first;
                    SeriesManager seriesManager = (SeriesManager) this.second;
                    RecyclerView recyclerView = (RecyclerView) this.third;
                    // Case 2 builds the rows on this thread and only posts the finished list to
                    // the handler.
                    int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList rows = new ArrayList<>(capacity);
                    int size = entries.size();
                    while (i < size) {
                        Object o1 = entries.get(i);
                        i++;
                        IndexedEntry entry = (IndexedEntry) o1;
                        int index = entry.index;
                        RowItem item = (RowItem) entry.value;
                        Integer position = index;
                        Producer titleSource = item.titleSource;
                        String title;
                        // A missing title source or a null title becomes an empty string, so every
                        // row gets a non-null title.
                        if (titleSource == null || (title = (String) titleSource.invoke()) == null) {
                            title = "";
                        }
                        rows.add(new kotlin.Triple(position, item, title));
                    }
                    seriesManager.handler.post(new UiTaskRunnable(rows, recyclerView, (byte) 9));
                    return;
                }
            case 3:
                {
                    // Case 3 maps the finished source into result. Cancellation becomes
                    // cancel(false). An ExecutionException is unwrapped to its cause, or used
                    // itself when the cause is null.
                    SourceFuture source = (SourceFuture) this.first;
                    BaseFuture result = (ChainedFuture) this.second;
                    ResultMapper mapper = (ResultMapper) this.third;
                    Object value;
                    try {
                        value = Futures.getDone(source);
                    } catch (CancellationException e) {
                        result.cancel(false);
                        return;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        result.setException(cause != null ? cause : e);
                        return;
                    } catch (RuntimeException | Error e) {
                        result.setException(e);
                        return;
                    }
                    // Any throwable from the mapper, Errors included, fails result instead of
                    // escaping run().
                    try {
                        result.set(mapper.apply(value));
                    } catch (Throwable th) {
                        result.setException(th);
                    }
                    return;
                }
            case 4:
                {
                    // Case 4 skips setup once result holds the cancelled marker. Otherwise setup
                    // runs before pendingResult is chained. A throw from either fails result.
                    BaseFuture result = (ChainedFuture) this.first;
                    SetupTask setupTask = (SetupTask) this.second;
                    PendingResult pendingResult = (PendingResult) this.third;
                    try {
                        if (!(result.value instanceof CancelledMarker)) {
                            setupTask.run();
                            result.setFuture(pendingResult);
                        }
                    } catch (Throwable th) {
                        result.setException(th);
                    }
                    return;
                }
            case 5:
                {
                    ObjectPair pair = (ObjectPair) this.first;
                    TrackFormat format = (TrackFormat) this.second;
                    ReuseEvaluation evaluation = (ReuseEvaluation) this.third;
                    VideoEventListener listener = (VideoEventListener) pair.second;
                    String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                    Dispatcher dispatcher = ((Dispatcher2) listener).owner;
                    // lastInputFormat is set before the event is dispatched.
                    dispatcher.lastInputFormat = format;
                    ControllerBase controllerBase = dispatcher.controller;
                    Host2 eventTime = controllerBase.readingEventTime();
                    controllerBase.dispatch(eventTime, 1017, new FormatChangedAction(eventTime, format, evaluation, (byte) 0));
                    return;
                }
            case 6:
                {
                    ObjectPair pair = (ObjectPair) this.first;
                    StartToken token = (StartToken) this.second;
                    WorkQueue queue = (WorkQueue) pair.first;
                    queue.getClass();
                    WorkKey key = token.key;
                    String workId = key.workId;
                    ArrayList tags = new ArrayList<>();
                    // With no spec the key goes to the serial executor and nothing starts.
                    WorkItemSpec spec = (WorkItemSpec) queue.database.n(new SpecLookup(queue, tags, workId));
                    if (spec == null) {
                        Logger3.get().warning(WorkQueue.TAG, "Didn't find WorkSpec for id " + key);
                        ((SerialRunner) queue.taskScheduler.serialExecutor).execute(new UiTaskRunnable(queue, key, (byte) 3));
                    } else {
                        Object lock = queue.lock;
                        synchronized (lock) {
                            int running;
                            // Java monitors are reentrant, so taking queue.lock again inside the
                            // outer block does not block.
                            synchronized (queue.lock) {
                                running = queue.findHandle(workId) != null ? 1 : 0;
                            }
                            // When work already runs for this id, a token of the same generation
                            // joins the existing set. Any other generation is passed to the serial
                            // executor. The set must be non-empty, or next() throws
                            // NoSuchElementException.
                            if (running != 0) {
                                Set tokens = (Set) queue.pendingTokens.get(workId);
                                if (((StartToken) tokens.iterator().next()).key.generation == key.generation) {
                                    tokens.add(token);
                                    Logger3 logger = Logger3.get();
                                    key.toString();
                                    logger.getClass();
                                } else {
                                    ((SerialRunner) queue.taskScheduler.serialExecutor)
                                            .execute(new UiTaskRunnable(queue, key, (byte) 3));
                                }
                                return;
                            }
                            // A spec whose generation differs from the key's is stale and is not
                            // started.
                            if (spec.generation != key.generation) {
                                ((SerialRunner) queue.taskScheduler.serialExecutor)
                                        .execute(new UiTaskRunnable(queue, key, (byte) 3));
                                return;
                            }
                            Context context = queue.context;
                            SharedState configuration = queue.configuration;
                            TaskScheduler taskScheduler = queue.taskScheduler;
                            WorkDatabase database = queue.database;
                            WrapperBuilder builder = new WrapperBuilder(context, configuration, taskScheduler, queue, database, spec, tags);
                            WorkHandle handle = new WorkHandle(builder);
                            TaskDispatcher dispatcher = (TaskDispatcher) handle.taskScheduler.dispatcher;
                            JobHandle job = Jobs.newJob();
                            dispatcher.getClass();
                            LaunchedWork work = FutureLaunch.launch(ListUtils3.combine(dispatcher, job),
                                    new WorkerBlock(handle, null, (byte) 1));
                            DispatchRunnable5 onDone = new DispatchRunnable5(queue, work, handle, (byte) 0);
                            SerialRunner executor = (SerialRunner) queue.taskScheduler.serialExecutor;
                            // The completion listener (case 0) takes queue.lock too. So even a
                            // very fast finish cannot remove the handle before the put below.
                            work.future.addListener(onDone, executor);
                            queue.handles.put(workId, handle);
                            HashSet started = new HashSet<>();
                            started.add(token);
                            // The handle and token set are registered inside the lock, so a
                            // concurrent start for the same id sees the work as running.
                            queue.pendingTokens.put(workId, started);
                        }
                        Logger3 logger = Logger3.get();
                        key.toString();
                        logger.getClass();
                    }
                    return;
                }
            case 7:
                {
                    // Case 7 does nothing if the flag was set before it ran. A throw from the
                    // producer or from onResult both reach onError.
                    AtomicBoolean cancelled = (AtomicBoolean) this.first;
                    ResultCallback callback = (ResultCallback) this.second;
                    Producer producer = (Producer) this.third;
                    if (!cancelled.get()) {
                        try {
                            callback.invoke(producer.invoke());
                        } catch (Throwable th) {
                            callback.invoke(th);
                        }
                    }
                    return;
                }
            case 8:
                {
                    WorkOutcome outcome = (WorkOutcome) this.first;
                    BooleanHolder reschedule = (BooleanHolder) this.second;
                    WorkHandle handle = (WorkHandle) this.third;
                    if (outcome instanceof FinishedOutcome) {
                        WorkResult result = ((FinishedOutcome) outcome).result;
                        SpecStore specStore = handle.specStore;
                        String workId = handle.workId;
                        WorkState state = specStore.getState(workId);
                        ProgressStore progressStore = handle.database.v();
                        progressStore.getClass();
                        // This runs whatever the state is, before the state checks.
                        DatabaseCalls.run(progressStore.database, false, true, new StringTask(workId, (byte) 11));
                        // With no state, or with a finished state, the result is ignored and
                        // nothing is rescheduled.
                        if (state != null) {
                            if (state == WorkState.RUNNING) {
                                WorkItemSpec spec = handle.spec;
                                String description = handle.description;
                                if (result instanceof SuccessResult) {
                                    String tag = WorkRunner.TAG;
                                    Logger3.get().info(tag, "Worker result SUCCESS for ".concat(description));
                                    // Periodic work resets for its next period instead of being
                                    // marked succeeded.
                                    if (spec.isPeriodic()) {
                                        handle.resetPeriodic();
                                    } else {
                                        specStore.setState(WorkState.SUCCEEDED, workId);
                                        WorkData outputData = ((SuccessResult) result).outputData;
                                        outputData.getClass();
                                        DatabaseCalls.run(specStore.database, false, true,
                                                new PairTask(outputData, workId, (byte) 17));
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DependencyStore dependencies = handle.dependencies;
                                        // Each dependent that is BLOCKED and passes the database
                                        // check is enqueued. All of them share one timestamp taken
                                        // before the loop.
                                        for (String dependent : (List<String>) dependencies.getDependents(workId)) {
                                            if (specStore.getState(dependent) == WorkState.BLOCKED
                                                    && (Boolean) DatabaseCalls.run(dependencies.database, true, false,
                                                            new StringTask(dependent, (byte) 3))) {
                                                String enqueueTag = WorkRunner.TAG;
                                                Logger3.get().info(enqueueTag, "Setting status to enqueued for ".concat(dependent));
                                                specStore.setState(WorkState.ENQUEUED, dependent);
                                                specStore.setLastEnqueueTime(currentTimeMillis, dependent);
                                                handle.enqueuedIds.add(dependent);
                                            }
                                        }
                                    }
                                    needsReschedule = false;
                                } else if (result instanceof RetryResult) {
                                    String tag = WorkRunner.TAG;
                                    Logger3.get().info(tag, "Worker result RETRY for ".concat(description));
                                    // After a retry, needsReschedule stays true.
                                    handle.retry(-256);
                                } else {
                                    String tag = WorkRunner.TAG;
                                    Logger3.get().info(tag, "Worker result FAILURE for ".concat(description));
                                    if (spec.isPeriodic()) {
                                        handle.resetPeriodic();
                                    } else {
                                        handle.markFailed(result);
                                    }
                                    needsReschedule = false;
                                }
                            } else if (!state.isFinished()) {
                                // A state that is neither running nor finished is retried, and the
                                // reschedule flag stays true.
                                handle.retry(-512);
                            } else {
                                needsReschedule = false;
                            }
                        } else {
                            needsReschedule = false;
                        }
                        reschedule.value = needsReschedule;
                    } else if (outcome instanceof FailedOutcome) {
                        handle.complete(new FailureResult());
                        reschedule.value = false;
                    } else if (outcome instanceof StoppedOutcome) {
                        reschedule.value = handle.interrupt(((StoppedOutcome) outcome).reason);
                    } else if (outcome instanceof ResetOutcome) {
                        if (((ResetOutcome) outcome).retry) {
                            // With retry set, the interrupt result decides the reschedule.
                            // Otherwise the work fails and i stays 0, which gives false.
                            i = handle.interrupt(-256) ? 1 : 0;
                        } else {
                            handle.complete(new FailureResult());
                        }
                        reschedule.value = i != 0;
                    } else {
                        // Any other outcome type is treated as impossible.
                        Branches.unreachable();
                    }
                    return;
                }
            default:
                ((BridgeWebView) this.first)
                        .loadUrl("javascript:" + (String) this.second + "("
                        + CollectionJoins.joinToString((ArrayList) this.third, ",", null, null, null, 62) + ")");
                return;
        }
    }
}
