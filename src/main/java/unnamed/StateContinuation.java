/*
 * Continuation for a StateMachine. invokeSuspend stores the resumed result, sets the top bit of
 * labelBits (0x80000000, which is Integer.MIN_VALUE) and re-enters machine.run(false, this) with
 * itself. Nothing here touches context, lastState or resumed.
 */
package unnamed;

public final class StateContinuation extends ContextBoundTask {

    public final StateMachine machine;
    public CoroutineContext3 context;
    public StateMachine lastState;
    public boolean resumed;
    public Object result;
    public int labelBits;

    public StateContinuation(StateMachine machine, ContextBoundTask cachedCgData) {
        super(cachedCgData);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return machine.run(false, this);
    }
}
