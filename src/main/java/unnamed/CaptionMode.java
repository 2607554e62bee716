package unnamed;

/** Caption state of the current stream: off, on, still looking for a caption track, or none found. */
public enum CaptionMode {
    OFF,
    ON,
    SEARCHING,
    UNAVAILABLE
}
