/*
 * Continuation state for a suspending call on owner. resumeWith stores the incoming value, marks
 * labelBits and re-enters owner.runSuspend with this object as its continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.io.Serializable;

public final class SuspendContinuation9 extends Continuation2 {
    public Object result;

    public Serializable tag;
    public Flow flow;
    public Ref.ObjectRef sharedFlow;
    public CoroutineContext collector;
    public Ref.ObjectRef resumeTarget;
    public final SuspendingOwner owner;
    public boolean started;
    public Object resultValue;
    public int labelBits;

    public SuspendContinuation9(SuspendingOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object data) {
        this.resultValue = data;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspend(false, null, this);
    }
}
