/*
 * Mutable field holder with no logic: an active flag, an index, from and to floats, and an untyped
 * value.
 */
package unnamed;

public final class MotionState {
    public boolean active;
    public int index;
    public float fromValue;
    public float toValue;
    public Object value;
}
