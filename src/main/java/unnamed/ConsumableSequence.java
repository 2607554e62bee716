/*
 * Wraps a sequence so it can be iterated just once. iterator() atomically takes the wrapped
 * sequence out of the reference, so even with concurrent callers exactly one gets its iterator,
 * and every later call throws with an illegal-state error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumableSequence implements kotlin.sequences.Sequence {

    public final AtomicReference source;

    public ConsumableSequence(kotlin.sequences.Sequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Intrinsics.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
