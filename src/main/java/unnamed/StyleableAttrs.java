/*
 * Exposes twelve int values as one static array whose elements remain writable.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrs = new int[]{16842948, 16842987, 16842993, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969469, 2130969929, 2130970069, 2130970091};
}
