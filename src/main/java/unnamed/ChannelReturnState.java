package unnamed;

/** Overlay message while a failed channel counts down: why, whether it returns to the channel, and the seconds left. */
public final class ChannelReturnState implements OverlayReason {
    public final ChannelErrorKind kind;
    public final boolean toChannel;
    public final int secondsLeft;

    public ChannelReturnState(ChannelErrorKind kind, boolean toChannel, int secondsLeft) {
        this.kind = kind;
        this.toChannel = toChannel;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelReturnState)) return false;
        ChannelReturnState that = (ChannelReturnState) other;
        return kind == that.kind && toChannel == that.toChannel && secondsLeft == that.secondsLeft;
    }

    @Override
    public int hashCode() {
        return (kind.hashCode() * 31 + Boolean.hashCode(toChannel)) * 31 + secondsLeft;
    }
}
