/*
 * Holds an error state, whether the way back leads to the previous channel, and a countdown
 * deadline. Equality and hashing cover all three fields, so two records match only when each field
 * matches.
 */
package unnamed;

import java.util.Objects;

/** Error shown with a countdown until deadlineMs (elapsedRealtime); toChannel: the way back is to the previous channel. */
public final class Countdown {
    public final ChannelErrorKind state;
    public final boolean toChannel;
    public final long deadlineMs;

    public Countdown(ChannelErrorKind state, boolean toChannel, long deadlineMs) {
        this.state = state;
        this.toChannel = toChannel;
        this.deadlineMs = deadlineMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Countdown)) return false;
        Countdown that = (Countdown) other;
        // state is compared by identity, not equals().
        return state == that.state && toChannel == that.toChannel && deadlineMs == that.deadlineMs;
    }

    @Override
    public int hashCode() {
        // A null state hashes as 0, e.g. null, true, 0 gives (0*31+1231)*31+0 = 38161.
        return (Objects.hashCode(state) * 31 + (toChannel ? 1231 : 1237)) * 31 + Long.hashCode(deadlineMs);
    }
}
