package unnamed;

/** Seek the player to the previewed step target positionMs with the given mode. */
public final class SeekCommitEffect implements PlayerEffect {
    public final long positionMs;
    public final SeekMode2 mode;

    public SeekCommitEffect(long positionMs, SeekMode2 mode) {
        this.positionMs = positionMs;
        this.mode = mode;
    }
}
