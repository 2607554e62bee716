package unnamed;

/**
 * The player's render stall figure that the app services hand out (AppServices.getLogger): the
 * video renderer writes renderDelay, the ms since it last rendered while playing (0 when it is not
 * started, has no codec, has ended or is not ready).
 */
public final class EventSink {
    public long renderDelay;
}
