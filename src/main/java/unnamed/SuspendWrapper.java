/*
 * Resumption object for SuspendSwitchFunction.convert. It stores the value it is resumed with and
 * calls convert again with null and itself, so the function continues from its saved state.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {

    public Object result;
    public final SuspendSwitchFunction owner;
    public int labelBits;

    public SuspendWrapper(SuspendSwitchFunction function, Continuation continuation) {
        super(continuation);
        this.owner = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag this call as a resumption of the suspended function
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
