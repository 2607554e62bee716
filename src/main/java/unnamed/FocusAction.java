package unnamed;

/**
 * How a seek on the player's progress bar was started: a skip key (its bar hides 3 s after the
 * last step), the focused bar itself (5 s), or a touch drag, which stays until the finger lifts.
 */
public enum FocusAction {
    SKIP,
    BAR,
    TOUCH
}
