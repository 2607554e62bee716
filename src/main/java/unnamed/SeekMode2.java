/*
 * Enum of two seek modes, EXACT and CLOSEST_SYNC, with no further state.
 */
package unnamed;

public enum SeekMode2 {
    EXACT,
    CLOSEST_SYNC;

    SeekMode2() {
    }
}
