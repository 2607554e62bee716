/*
 * Immutable record of a label, a character, a flag byte and an index. The three-argument
 * constructor sets index to -1. The int arguments are narrowed, so flags 511 is stored as byte -1.
 */
package unnamed;

public final class Glyph {
    public final String label;
    public final char character;
    public final byte flags;
    public final int index;

    public Glyph(String label, int character, int flags) {
        this.label = label;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.index = -1;
    }

    public Glyph(int character, int flags, int index, String label) {
        this.label = label;
        this.character = (char) character;
        this.flags = (byte) flags;
        this.index = index;
    }

}
