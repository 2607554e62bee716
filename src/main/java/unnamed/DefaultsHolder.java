/*
 * Holds one shared ShapeOutlineProvider built with selector byte 1, created once when the class
 * loads.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final ShapeOutlineProvider DEFAULT = new ShapeOutlineProvider((byte) 1);
}
