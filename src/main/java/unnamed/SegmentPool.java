/*
 * Keeps freed BufferSegments for reuse in stripes chosen by thread id, each an AtomicReference to
 * a linked stack. A thread claims a stripe by swapping in EMPTY_SEGMENT and releases it by storing
 * the new head, so take and recycle never wait: if the stripe is already claimed, take allocates
 * and recycle discards. The head's limit records the bytes held by the whole stack.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentPool {
    // Marker left in a stripe while a thread is working on it.
    public static final BufferSegment EMPTY_SEGMENT;
    public static final int STRIPE_COUNT;
    public static final AtomicReference[] SEGMENT_STRIPES;

    static {
        EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false);
        // highestOneBit(2n-1) gives a power of two so a mask can pick the stripe: 4 CPUs give 4
        // stripes, 6 give 8, 1 gives 1.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        SEGMENT_STRIPES = atomicReferenceArr;
    }

    public static final BufferSegment take() {
        int i = STRIPE_COUNT;
        // Thread id masked by count minus one, e.g. id 6 with 4 stripes uses stripe 2.
        AtomicReference atomicReference = SEGMENT_STRIPES[(int) (Thread.currentThread().getId() & (i - 1))];
        BufferSegment bufferSegment = EMPTY_SEGMENT;
        BufferSegment bufferSegment2 = (BufferSegment) atomicReference.getAndSet(bufferSegment);
        if (bufferSegment2 == bufferSegment) {
            return new BufferSegment();
        }
        if (bufferSegment2 == null) {
            atomicReference.set(null);
            return new BufferSegment();
        }
        atomicReference.set(bufferSegment2.next);
        bufferSegment2.next = null;
        // limit held the pooled byte total, so it is reset to 0 for an empty segment.
        bufferSegment2.limit = 0;
        return bufferSegment2;
    }

    public static final void recycle(BufferSegment segment) {
        segment.getClass();
        if (segment.next != null || segment.prev != null) {
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        int i = STRIPE_COUNT;
        AtomicReference atomicReference = SEGMENT_STRIPES[(int) (Thread.currentThread().getId() & (i - 1))];
        BufferSegment bufferSegment = EMPTY_SEGMENT;
        BufferSegment bufferSegment2 = (BufferSegment) atomicReference.getAndSet(bufferSegment);
        if (bufferSegment2 == bufferSegment) {
            return;
        }
        // Each pushed segment adds 8192, so a stripe keeps at most 8: the eighth push reaches
        // 65536 and later recycles are dropped.
        if ((bufferSegment2 != null ? bufferSegment2.limit : 0) >= 65536) {
            atomicReference.set(bufferSegment2);
            return;
        }
        segment.next = bufferSegment2;
        segment.pos = 0;
        segment.limit = (bufferSegment2 != null ? bufferSegment2.limit : 0) + 8192;
        atomicReference.set(segment);
    }
}
