/*
 * Carries one immutable set of layout values: a width, a flags byte, a pixel array, four edge
 * coordinates, an index and a Chronology listener. It stores them without checking them.
 */
package unnamed;

public final class LayoutSpec {
    public final int width;
    public final byte flags;
    /**
     * Stores the caller's array reference as given, so later writes to that array show through
     * this field.
     */
    public final int[] pixels;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int index;
    public final Chronology listener;

    public LayoutSpec(int width, int flags, int[] pixels, int left, int top, int right, int bottom, int index, Chronology listener) {
        this.width = width;
        this.pixels = pixels;
        // The narrowing cast keeps only the low 8 bits; for example, 511 (0x1FF) is stored as -1.
        this.flags = (byte) flags;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
        this.listener = listener;
    }
}
