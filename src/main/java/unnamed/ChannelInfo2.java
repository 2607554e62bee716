package unnamed;

import java.util.Objects;

/** The last display request as the stats overlay shows it: how long ago it was made, and for which channel. */
public final class ChannelInfo2 {
    public final long ageMs;
    public final String channelName;

    public ChannelInfo2(long ageMs, String channelName) {
        this.ageMs = ageMs;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChannelInfo2)) {
            return false;
        }
        ChannelInfo2 o = (ChannelInfo2) other;
        return ageMs == o.ageMs && Objects.equals(channelName, o.channelName);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(ageMs) * 31 + Objects.hashCode(channelName);
    }
}
