package unnamed;

/**
 * Why a channel cannot play here; the overlay's countdown switches on ordinal(): 0 shows the
 * unplayable text, 1 the unsupported one.
 */
public enum ChannelErrorKind {
    UNPLAYABLE_LINK,
    UNSUPPORTED_HERE
}
