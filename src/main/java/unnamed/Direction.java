/*
 * Two-value direction, with DOWN at ordinal 0 and UP at ordinal 1.
 */
package unnamed;

public enum Direction {
    DOWN,
    UP;
}
