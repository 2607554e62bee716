package unnamed;

/**
 * How far a track may go in resolution on this device; PlaybackErrorHandler caps the height by
 * ordinal: NONE allows no known height, SD_SOFTWARE allows 720 on software decoding only, HD
 * allows 720 on hardware and 1080 on software.
 */
public enum TrackRole {
    NONE,
    SD_SOFTWARE,
    HD
}
