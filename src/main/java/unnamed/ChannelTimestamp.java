/*
 * Pairs a channel with a millisecond timestamp as one value whose equality and hash cover both
 * fields. The extra constructor lets callers omit the timestamp and get the current time instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelTimestamp {
    @NonNull
    private final ChannelInfo channel;

    private final long timestamp;

    @NonNull
    public final ChannelInfo getChannel() {
        return this.channel;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelTimestamp)) {
            return false;
        } else {
            ChannelTimestamp that = (ChannelTimestamp)other;
            if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else {
                return this.timestamp == that.timestamp;
            }
        }
    }

    public final int hashCode() {
        int channelHash = this.channel.hashCode();
        // Combines the two field hashes the usual 31-multiplier way, so for example a channel hash
        // of 5 and a timestamp of 7 give 5 * 31 + 7 = 162.
        return channelHash * 31 + Long.hashCode(this.timestamp);
    }

    @NonNull
    public final String toString() {
        // Prints the class name and identity hash rather than the fields, so two equal instances
        // usually print different text.
        return ChannelTimestamp.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    // Uses the current time when the timestamp argument is defaulted
    public ChannelTimestamp(ChannelInfo channel, long timestamp, int defaultsMask, DefaultConstructorMarker marker) {
        this(channel, (defaultsMask & 2) != 0 ? System.currentTimeMillis() : timestamp);
    }

    /**
     * Both fields are final, so an instance never changes after this constructor runs.
     */
    public ChannelTimestamp(@NonNull ChannelInfo channel, long timestamp) {

        this.channel = channel;
        this.timestamp = timestamp;
    }
}
