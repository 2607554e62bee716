package unnamed;

/** Outcome of display mode matching: no supported mode suits the frame rate. */
public final class NoCompatibleMode {
    public static final NoCompatibleMode INSTANCE = new NoCompatibleMode();

    private NoCompatibleMode() {
    }
}
