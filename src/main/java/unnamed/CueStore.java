package unnamed;

/** Timed subtitle cues as the renderer asks for them, by position (µs). */
public interface CueStore {
    /** The cues showing at the position. */
    ImmutableList2 cueAt(long positionUs);

    /** Adds an entry; true when it changes what shows at the position. */
    boolean insertCue(CueEntry cueEntry, long positionUs);

    void clear();

    /** The next start or end after the position. */
    long nextBoundary(long positionUs);

    /** The end of what shows at the position. */
    long cueEndAt(long positionUs);

    /** Drops the entries that ended before the position. */
    void removeBefore(long positionUs);
}
