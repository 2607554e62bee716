package unnamed;

/** Seek the player to positionMs with the given mode (a seek was committed). */
public final class SeekToAction implements PlayerEffect {
    public final long positionMs;
    public final SeekMode2 mode;

    public SeekToAction(long positionMs, SeekMode2 mode) {
        this.positionMs = positionMs;
        this.mode = mode;
    }
}
