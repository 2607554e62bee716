package unnamed;

/** Put the shown position back to positionMs (a held seek was abandoned or cancelled). */
public final class PositionEffect implements PlayerEffect {
    public final long positionMs;

    public PositionEffect(long positionMs) {
        this.positionMs = positionMs;
    }
}
