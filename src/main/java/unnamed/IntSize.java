/*
 * Immutable width/height pair with an expanded flag; EMPTY is a shared zero-size, non-expanded
 * instance.
 */
package unnamed;

public final class IntSize {
    public static final IntSize EMPTY = new IntSize(0, 0, false);

    public final boolean expanded;
    public final int widthDp;
    public final int heightDp;

    public IntSize(int widthDp, int heightDp, boolean expanded) {
        this.expanded = expanded;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
