package unnamed;

/** Seek the player to positionMs with the given mode (a held seek settled). */
public final class SeekEffect implements PlayerEffect {
    public final long positionMs;
    public final SeekMode2 mode;

    public SeekEffect(long positionMs, SeekMode2 mode) {
        this.positionMs = positionMs;
        this.mode = mode;
    }
}
