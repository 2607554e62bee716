/*
 * Answers whether a request may proceed by checking that the constraint applies to it and that the
 * current network status from `source` passes `isEligible`. `asFlow` exposes the same constraint
 * as a flow, with suspend-on-overflow buffering.
 */
package unnamed;

import android.os.Build;

public abstract class AvailabilityFilter implements RequestConstraint {
    public final ValueBroadcaster source;

    public AvailabilityFilter(ValueBroadcaster source) {
        this.source = source;
    }

    @Override
    public final FlowBuilder asFlow(NetworkConstraints context) {
        ConstraintFlowBlock block = new ConstraintFlowBlock(this, null, (byte)3);
        OverflowStrategy overflow = OverflowStrategy.SUSPEND;
        BufferPolicy policy = BufferPolicy.DEFAULT;
        return new FlowBuilder(block, policy, -2, overflow);
    }

    @Override
    public final boolean canUse(RequestMode request) {
        boolean allowed;
        if (this.appliesTo(request) && this.isEligible(this.source.fetch())) {
            allowed = true;
        } else {
            allowed = false;
        }

        return allowed;
    }

    /**
     * The argument must be a `NetworkStatus`, or the cast throws. Returns true when the status is
     * disconnected or restricted. On API 26 and above an unvalidated connection also counts; below
     * 26, validation is never checked.
     */
    public boolean isEligible(Object status) {
        NetworkStatus state = (NetworkStatus)status;
        boolean testOff = state.restricted;
        boolean connected = state.connected;

        if (Build.VERSION.SDK_INT < 26) {
            LogProvider.get();
            if (!connected || testOff) {
                return true;
            }
        } else if (!connected || !state.validated || testOff) {
            return true;
        }

        return false;
    }

    public int getPriority() {
        return 7;
    }
}
