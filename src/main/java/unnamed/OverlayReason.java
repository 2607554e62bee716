package unnamed;

/** Message that the player overlay shows beside (or instead of) its spinner. */
public interface OverlayReason {
}
