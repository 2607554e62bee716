package unnamed;

/** Overlay message while playback has been RECOVERING for 2500 ms or more. */
public final class RestoringState implements OverlayReason {
    public static final RestoringState INSTANCE = new RestoringState();

    private RestoringState() {
    }
}
