package unnamed;

/** Overlay message while a playing stream has its audio disabled. */
public final class NoAudioState implements OverlayReason {
    public static final NoAudioState INSTANCE = new NoAudioState();

    private NoAudioState() {
    }
}
