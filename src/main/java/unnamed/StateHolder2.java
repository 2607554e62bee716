/*
 * A plain mutable holder for a type byte, position, x and y offsets and four flags, with no logic.
 */
package unnamed;

public final class StateHolder2 {
    public byte type;
    public boolean enabled;
    public float offsetX;
    public float offsetY;
    public int position;
    public boolean loading;
    public boolean failed;
    public boolean visible;
}
