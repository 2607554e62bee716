package unnamed;

/**
 * Action of an overlay button. PlayerControllerImpl.setListener dispatches on ordinal(), so the
 * order is fixed: 0 and 7 go on to the next episode, 3 goes back, 4 retries, 5-6 close.
 */
public enum TrackAction {
    CONTINUE_WATCHING,
    CANCEL,
    GO_LIVE,
    BACK,
    TRY_AGAIN,
    CLOSE,
    OK,
    NEXT_EPISODE
}
