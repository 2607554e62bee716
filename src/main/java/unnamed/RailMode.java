package unnamed;

/** Which row of the episode panel has focus: the season pills (0) or the episode rail (1). */
public enum RailMode {
    PILLS,
    RAIL
}
