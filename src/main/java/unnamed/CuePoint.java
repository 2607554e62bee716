package unnamed;

/**
 * One cue point of a Matroska track (CuePointSeekMap reads them): k is the cue's time in microseconds, l the
 * position of its cluster in the file.
 */
public final class CuePoint {
    public long k;
    public long l;
}
