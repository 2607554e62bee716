package unnamed;

/** How the player screen was left: the media ended, the user went back, or the player was closed. */
public enum PlaybackAction {
    ENDED,
    BACK,
    CLOSED
}
