/*
 * Coroutine continuation for StateMachine.execute: on resume it stores the result and calls
 * execute again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContextBoundTask {
    public StateMachine receiver;
    public String key;
    public ValueTransform job;
    public CoroutineContext3 scopeContext;
    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendContinuation(StateMachine stateMachine, ContextBoundTask contextBoundTask) {
        super(contextBoundTask);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin marker telling execute it is resuming this frame.
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
