/*
 * Holds four independent static helpers that share no state. runCoroutineBody starts a
 * two-argument suspend body with a receiver and a completion coroutine, and turns whatever the
 * body produces, returns or throws into a return value, the suspension marker or a rethrow;
 * sneakyThrow does the rethrowing. createChannel maps a capacity and an overflow policy to a
 * channel object. collectFlow wraps a callback in buffered collectors and collects them.
 * restoreSavedState attaches a view model's saved-state controller, and postOnMainThread hands a
 * callback to the main looper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines internals as AppUtil helpers (the undispatched start of a
 * coroutine body, the Channel(capacity, onBufferOverflow) factory, a buffered flow collect), called
 * only from left-out copies (ChannelFlow, PlayerProfileCollector); and androidx.lifecycle's saved-state
 * handle attach (restoreSavedState), which only the left-out ErrorTargetCallbackRoles calls; and AppUtil's font
 * callback post to the main thread (postOnMainThread), which nothing calls. The app uses the served
 * kotlinx.coroutines; this file stays out of the build (build/left-out.txt).
 */
public final class AppUtilLibraryCopies {
    private AppUtilLibraryCopies() {
    }

    public static final Object runCoroutineBody(DelegatedCoroutine delegatedCoroutine, boolean z, Object obj, Function2 coroutineContinuation2) {
        try {
            Object completed;

            try {
                if (false) {
                    throw (DispatcherException) null;
                }
                // A SuspendLambda is checked for arity 2 and invoked directly with the receiver
                // and the coroutine as its continuation; any other function goes through the
                // uninterceptedOrReturn start.
                if (!(coroutineContinuation2 instanceof SuspendLambda)) {
                    completed = MathUtils.startCoroutineUninterceptedOrReturn(coroutineContinuation2, obj, delegatedCoroutine);
                } else {
                    SportsAppUtils.checkArity(2, coroutineContinuation2);
                    completed = coroutineContinuation2.invoke(obj, delegatedCoroutine);
                }
            } catch (DispatcherException dispatcherException) {
                // The coroutine is completed with the wrapped cause before that cause is rethrown,
                // so it never stays active.
                Throwable wrapped = dispatcherException.cause;
                delegatedCoroutine.resumeWithCompletion(new CompletedExceptionally(wrapped, false));
                throw wrapped;
            } catch (Throwable th) {
                // Any other throwable from the body becomes an exceptional result, which is then
                // offered to tryComplete like a normal value.
                completed = new CompletedExceptionally(th, false);
            }

            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            if (completed != coroutineSingletons) {
                Object objTryComplete = delegatedCoroutine.tryComplete(completed);

                // PENDING means the coroutine cannot finish yet, so control falls through and the
                // suspension marker is returned.
                if (objTryComplete != CompletedMarker.PENDING) {
                    delegatedCoroutine.onStart();

                    if (objTryComplete instanceof CompletedExceptionally) {
                        if (!z) {
                            Throwable th2 = ((CompletedExceptionally) objTryComplete).cause;

                            // When z is false and the failure is a timeout raised by this same
                            // coroutine, the body's own outcome is used instead, returned as a
                            // value or thrown as its cause.
                            if ((th2 instanceof CoroutineTimeoutException) && ((CoroutineTimeoutException) th2).reason == delegatedCoroutine) {
                                if (completed instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) completed).cause;
                                }
                                return completed;
                            }
                        }
                        throw ((CompletedExceptionally) objTryComplete).cause;
                    }
                    return CompletedMarker.unwrap(objTryComplete);
                }
            }

            return coroutineSingletons;

        } catch (Throwable th3) {
            // Rethrows every throwable, checked ones included, without wrapping it.
            throw sneakyThrow(th3);
        }
    }

    public static Scheduler createChannel(int i, BufferOverflow bufferOverflow, int i2) {
        BufferOverflow bufferOverflow2;
        // Bit 2 of i2 set means the caller left the policy out, so SUSPEND is used instead of the
        // argument.
        if ((i2 & 2) == 0) {
            bufferOverflow2 = bufferOverflow;
        } else {
            bufferOverflow2 = BufferOverflow.SUSPEND;
        }

        switch (i) {
            case -2:
                // With a non-SUSPEND policy every special capacity except MAX_VALUE becomes a
                // one-slot BufferedChannel; for example createChannel(0, DROP_LATEST, 0) returns
                // BufferedChannel(1, DROP_LATEST).
                if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                    return new Scheduler(ChannelDefaults.CAPACITY);
                }
                return new BufferedChannel(1, bufferOverflow2);
            case -1:
                if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                    bufferOverflow2 = BufferOverflow.DROP_OLDEST;
                    return new BufferedChannel(1, bufferOverflow2);
                }
                // Any policy other than SUSPEND is rejected for capacity -1: a warning is logged
                // and null is returned, so callers must handle null.
                LoggerUtil.warn("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            case 0:
                if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                    return new Scheduler(0);
                }
                return new BufferedChannel(1, bufferOverflow2);
            case Integer.MAX_VALUE:
                return new Scheduler(Integer.MAX_VALUE);
            default:
                if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                    return new Scheduler(i);
                }
                // For example createChannel(5, DROP_OLDEST, 0) returns BufferedChannel(5,
                // DROP_OLDEST), while createChannel(5, SUSPEND, 0) returns Scheduler(5).
                return new BufferedChannel(i, bufferOverflow2);
        }
    }

    public static final Object collectFlow(Flow2 flow, Function2 coroutineContinuation2, ContinuationFrame obj) {
        // The callback is wrapped first, then layered with the flow under an empty context,
        // capacity -2 and SUSPEND, and finally buffered with 0.
        SuspendCollector flowCollector1 = new SuspendCollector(coroutineContinuation2, null);

        BufferOverflow bufferMode = BufferOverflow.SUSPEND;
        EmptyContext bufferOverflowMode2 = EmptyContext.EMPTY;
        SuspendingCollector flowCollector2 = new SuspendingCollector(flowCollector1, flow, bufferOverflowMode2, -2, bufferMode);

        Object objCollect = ProfileTranscoder.buffer(flowCollector2, 0).collect(NoOpCallback.INSTANCE, obj);
        UnitObject unit = UnitObject.INSTANCE;
        if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            objCollect = unit;
        }
        // The result is the suspension marker if the collect suspended, otherwise
        // UnitObject.INSTANCE.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so a checked throwable escapes undeclared; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw ((T) th);
    }

    // androidx.lifecycle's saved-state handle attach for a view model (LegacySavedStateHandleController),
    // called only by the left-out ErrorTargetCallbackRoles.
    public static final void restoreSavedState(androidx.lifecycle.ViewModel viewModelBase, VariantHolder variantHolder, Lifecycle lifecycle) {
        // The getClass calls throw NullPointerException early when either argument is null.
        variantHolder.getClass();
        lifecycle.getClass();
        SavedStateController savedStateController = (SavedStateController) viewModelBase.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (savedStateController != null && !savedStateController.attached) {
            savedStateController.attach(variantHolder, lifecycle);
            LifecycleState lifecycleState = lifecycle.currentState;
            // A lifecycle that is past INITIALIZED but not yet STARTED gets an observer that
            // defers the step; in any other state auto-recreate is enabled at once.
            if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(new StateRestoreObserver(lifecycle, variantHolder, (byte) 1));
                return;
            }
            variantHolder.enableAutoRecreate();
        }
    }

    /**
     * AppUtil's font callback post (ResourcesCompat.FontCallback.callbackFailAsync: onStateChanged on
     * the main looper, through SideSheetTask mode 0), which nothing calls. Posts to the main looper,
     * so this can be called from any thread.
     */
    public static void postOnMainThread(AppUtil callback, int i) {
        // A new Handler is made on each call, and post returns before the task runs, so the
        // callback never runs inside this call, even on the main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new SideSheetTask(callback, i, (byte) 0));
    }
}
