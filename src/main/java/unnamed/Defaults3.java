/*
 * Holds the constant UNSET, which the static initializer sets to zero.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int UNSET;

    static {
        UNSET = 0;
        Math.pow(10.0d, 6.0d);
    }
}
