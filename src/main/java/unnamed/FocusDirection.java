package unnamed;

/** A direction the focus moves on the player's control bar (the remote's D-pad). */
public enum FocusDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
