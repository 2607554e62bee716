/*
 * The three scroll directions: none, horizontal or vertical.
 */
package unnamed;

public enum ScrollAxis {
    NONE,
    HORIZONTAL,
    VERTICAL
}
