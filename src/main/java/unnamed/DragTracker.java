package unnamed;

/**
 * Drag state of a layout that intercepts drags along one axis: the axis, the touch slop, and the
 * screen position of the last ACTION_DOWN.
 */
public final class DragTracker {
    public final ScrollAxis axis;
    public final int touchSlop;
    public float downX;
    public float downY;

    public DragTracker(ScrollAxis axis, int touchSlop) {
        this.axis = axis;
        this.touchSlop = touchSlop;
    }
}
