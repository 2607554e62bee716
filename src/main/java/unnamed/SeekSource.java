package unnamed;

/** What moved a pending seek last: the seek bar, a skip step or a touch scrub (null while none did). */
public enum SeekSource {
    BAR,
    SKIP,
    TOUCH
}
