package unnamed;

/** Show the seek preview at positionMs; the player does not move yet. */
public final class SeekPreviewEffect implements PlayerEffect {
    public final long positionMs;

    public SeekPreviewEffect(long positionMs) {
        this.positionMs = positionMs;
    }
}
