/*
 * Four levels declared IMMEDIATE, HIGH, NORMAL, LOW; ordinal and compareTo follow that order.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    Priority() {
    }
}
