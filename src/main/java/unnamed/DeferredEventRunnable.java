/*
 * Runs one of two deferred playback event reports, chosen by kind. Each branch gets a controller
 * from its target, computes an event time, and dispatches one event that carries the int argument
 * and both long arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kind selects the branch, and target must match it. A KeyedCache wrapping a Dispatcher2 is needed
 * for kind 0, and a HandlerBinding for any other kind. A mismatch throws ClassCastException.
 */
public final class DeferredEventRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int intArg;
    public final long firstLongArg;
    public final long secondLongArg;

    public DeferredEventRunnable(Object target, int intArg, long firstLongArg, long secondLongArg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.firstLongArg = firstLongArg;
        this.secondLongArg = secondLongArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Dispatches event 1011 at the reading event time, with a TaggedAction holding the
            // three arguments.
            case 0:
                {
                    AudioEventListener listener = (AudioEventListener) ((KeyedCache) target).value;
                    String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                    Dispatcher2 dispatcher2 = (Dispatcher2) listener;
                    Dispatcher dispatcher = dispatcher2.owner;
                    ControllerBase controllerBase = dispatcher.controller;
                    Host2 eventTime = controllerBase.readingEventTime();
                    controllerBase.dispatch(eventTime, 1011, new TaggedAction(eventTime, intArg, this.firstLongArg, this.secondLongArg));
                    return;
                }
            // Every kind other than 0 lands here.
            default:
                {
                    ControllerBase controllerBase = ((HandlerBinding) target).controller;
                    SharedState periodQueue = controllerBase.periodQueue;
                    // An empty period queue passes null. Otherwise the last MediaPeriodId in the
                    // queue is used. For example, with three queued periods the time comes from
                    // the third.
                    Host2 eventTime = controllerBase.eventTimeFor(((ImmutableList2) periodQueue.items).isEmpty()
                            ? null
                            : (MediaPeriodId) CollectionsKt.last((ImmutableList2) periodQueue.items));
                    controllerBase.dispatch(eventTime, 1006, new MediaSessionStub(eventTime, intArg, this.firstLongArg, this.secondLongArg));
                    return;
                }
        }
    }
}
