package unnamed;

/**
 * One cue point of a Matroska track (CuePointSeekMap reads them): timeUs is the cue's time in microseconds,
 * clusterPosition the position of its cluster in the file.
 */
public final class CuePoint {
    public long timeUs;
    public long clusterPosition;
}
