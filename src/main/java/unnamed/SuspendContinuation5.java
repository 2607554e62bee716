/*
 * Resumes a suspended HeartbeatManager.sendHeartbeat call. It stores the incoming result in value,
 * sets the top bit of stateBits, then re-enters owner.sendHeartbeat with this same object and
 * returns whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation5 extends ContextBoundTask {
    public Object value;
    public int stateBits;
    public final HeartbeatManager owner;

    public SuspendContinuation5(HeartbeatManager owner, ContextBoundTask completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendHeartbeat(this);
    }
}
