package unnamed;

/**
 * The horizontal directions a swipe may go, as ErrorTargetCallback.forwardTouchEvent records them: a view that can
 * still scroll toward its start claims RIGHT, one that can scroll toward its end claims LEFT.
 */
public enum SwipeDirection {
    LEFT,
    RIGHT
}
