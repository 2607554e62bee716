/*
 * Holds the state of a suspended FlowMapper call. When resumed, it stores the result and sets the
 * sign bit of label, which by the Kotlin coroutine convention marks a resumption, then re-enters
 * mapper.invoke with itself.
 */
package unnamed;

public final class SuspendingContinuation4
extends Continuation2 {
    public ContinuationState state;
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public SuspendingContinuation4(FlowMapper flowMapper, CoroutineFrame continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
