/*
 * Immutable holder for a single mode byte set at construction.
 */
package unnamed;

public final class ModeHolder {
    public final byte mode;

    public ModeHolder(byte b) {
        this.mode = b;
    }
}
