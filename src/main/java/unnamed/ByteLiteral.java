/*
 * Stores the int argument cut down to a byte by the cast, e.g. 300 becomes 44.
 */
package unnamed;

public final class ByteLiteral extends Item {
    public final byte value;

    public ByteLiteral(int i) {
        this.value = (byte) i;
    }
}
