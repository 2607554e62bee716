package unnamed;

/** Outcome of display mode matching: the current mode already suits the frame rate. */
public final class AlreadyMatched {
    public static final AlreadyMatched INSTANCE = new AlreadyMatched();

    private AlreadyMatched() {
    }
}
