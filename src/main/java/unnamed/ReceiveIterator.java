/*
 * Receives from a segmented channel: receive claims cells by ticket number until it finds an
 * element, sees the channel closed, or must suspend. The element found is cached in result, which
 * otherwise holds NO_RESULT before any attempt and CLOSED after close. continuation holds the
 * suspended caller between its registration as a waiter and its resumption, and bind attaches
 * cancellation to it for the cell it waits on. Cells are located through the channel's
 * receiveSegmentUpdater, receiversCounter and findSegment. Each outcome of updateCellReceive is
 * compared by identity with the SegmentStates markers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Iterates over a channel: {@link #receive} suspends until an element is
 * available or the channel is closed.
 */
public final class ReceiveIterator implements ItemBinder2 {
    public CancellableContinuation continuation;
    public final Scheduler channel;
    /**
     * Either an element awaiting consumption or one of the markers NO_RESULT and CLOSED.
     */
    public Object result;

    public ReceiveIterator(Scheduler channel) {
        this.channel = channel;
        this.result = SegmentStates.NO_RESULT;
    }

    @Override
    public final void bind(Event2 segment, int index) {
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            // Without a pending continuation there is nothing to cancel, so this does nothing.
            continuation.invokeOnCancellation(segment, index);
        }
    }

    public final Object receive(CoroutineCallback callback) {
        try {
            Object result = this.result;
            Symbol noResult = SegmentStates.NO_RESULT;
            boolean hasNext = true;
            // A stored element skips the channel entirely and answers true; only the two markers
            // start a new receive attempt.
            if (result == noResult || result == SegmentStates.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = Scheduler.receiveSegmentUpdater;
                Scheduler channel = this.channel;
                SlotSegment segment = (SlotSegment) segmentUpdater.get(channel);
                while (true) {
                    // Checked before each new ticket. A close with a cause rethrows that cause,
                    // and a plain close answers false; either way, result becomes CLOSED.
                    if (channel.isClosedForReceive()) {
                        this.result = SegmentStates.CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recoveryMode = StackTraceRecovery.mode;
                            throw cause;
                        }
                        hasNext = false;
                        break;
                    }
                    // Each pass takes a fresh ticket, and its segment number and slot come from
                    // division and remainder. For example, with a segment size of 32, ticket 70
                    // maps to segment 2, slot 6.
                    long counter = Scheduler.receiversCounter.getAndIncrement(channel);
                    long segmentSize = SegmentStates.SEGMENT_SIZE;
                    long segmentId = counter / segmentSize;
                    int index = (int) (counter % segmentSize);
                    SlotSegment current;
                    if (segment.id != segmentId) {
                        current = channel.findSegment(segmentId, segment);
                        // When no segment is found for this ticket, the loop takes another ticket
                        // instead of retrying this one.
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // The first try passes no waiter, so SUSPEND cannot come back, and reaching it
                    // ends in the unreachable error below.
                    Object cell = channel.updateCellReceive(current, index, counter, null);
                    Symbol suspend = SegmentStates.SUSPEND;
                    if (cell != suspend) {
                        Symbol failed = SegmentStates.FAILED;
                        if (cell == failed) {
                            // The slot could not be used. cleanPrev runs only when senders already
                            // hold a ticket past this one, and then the loop retries from this
                            // segment.
                            if (counter < channel.getSendersCounter()) {
                                current.cleanPrev();
                            }
                            segment = current;
                            continue;
                        }
                        // The slot is empty and needs a waiter, so a claimed continuation is
                        // stored and the same slot is retried with this iterator as the waiter.
                        if (cell == SegmentStates.SUSPEND_NO_WAITER) {
                            CancellableContinuation waiter = Logger4.claimWaiter(IntrinsicsKt.intercepted(callback));
                            awaiting: {
                                try {
                                    this.continuation = waiter;
                                    Object retried = channel.updateCellReceive(current, index, counter, this);
                                    if (retried == suspend) {
                                        // Parked: cancellation is tied to this slot, and the
                                        // caller gets waiter.getResult().
                                        bind(current, index);
                                    } else {
                                        if (retried == failed) {
                                            if (counter < channel.getSendersCounter()) {
                                                current.cleanPrev();
                                            }
                                            SlotSegment retrySegment = (SlotSegment) Scheduler.receiveSegmentUpdater.get(channel);
                                            while (true) {
                                                // While retrying with a waiter, a close resumes the
                                                // stored continuation with false or with the cause
                                                // itself, and skips the true resume below.
                                                if (channel.isClosedForReceive()) {
                                                    CancellableContinuation pending = this.continuation;
                                                    pending.getClass();
                                                    this.continuation = null;
                                                    this.result = SegmentStates.CLOSED;
                                                    Throwable cause = channel.getCloseCause();
                                                    if (cause == null) {
                                                        pending.resumeWith(Boolean.FALSE);
                                                        break awaiting;
                                                    }
                                                    pending.resumeWith(ResultKt.createFailure(cause));
                                                    break awaiting;
                                                }
                                                long retryCounter = Scheduler.receiversCounter.getAndIncrement(channel);
                                                long retrySize = SegmentStates.SEGMENT_SIZE;
                                                long retryId = retryCounter / retrySize;
                                                int retryIndex = (int) (retryCounter % retrySize);
                                                SlotSegment retryCurrent;
                                                if (retrySegment.id != retryId) {
                                                    retryCurrent = channel.findSegment(retryId, retrySegment);
                                                    if (retryCurrent == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    retryCurrent = retrySegment;
                                                }
                                                Object retryCell = channel.updateCellReceive(retryCurrent, retryIndex, retryCounter, this);
                                                if (retryCell == SegmentStates.SUSPEND) {
                                                    bind(retryCurrent, retryIndex);
                                                    break awaiting;
                                                }
                                                if (retryCell == SegmentStates.FAILED) {
                                                    if (retryCounter < channel.getSendersCounter()) {
                                                        retryCurrent.cleanPrev();
                                                    }
                                                    retrySegment = retryCurrent;
                                                    continue;
                                                }
                                                if (retryCell == SegmentStates.SUSPEND_NO_WAITER) {
                                                    // A waiter was passed, so the no-waiter answer
                                                    // cannot apply here and is treated as an error.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                retryCurrent.cleanPrev();
                                                // An element found on retry is cached, the
                                                // continuation is cleared, and the waiter is resumed
                                                // with true.
                                                this.result = retryCell;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            current.cleanPrev();
                                            this.result = retried;
                                            this.continuation = null;
                                        }
                                        waiter.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // Any failure while registering releases the claimed
                                    // continuation before rethrowing, so the claim does not
                                    // outlive the failed attempt.
                                    waiter.releaseClaimed();
                                    throw e;
                                }
                            }
                            return waiter.getResult();
                        }
                        // An element taken without suspending: cleanPrev runs, the element is
                        // cached, and the answer is true.
                        current.cleanPrev();
                        this.result = cell;
                        break;
                    }
                    Intrinsics.throwIllegalState("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the close cause unchanged, even when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
