package unnamed;

/**
 * One cue point of a Matroska track (CuePointSeekMap reads them): k is the cue's time in microseconds, l the
 * position of its cluster in the file. Written from its callers.
 */
public final class CuePoint {
    public long k;
    public long l;
}
