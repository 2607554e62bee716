/*
 * A validated width and height pair with value equality and "WxH" text, where -1 marks a dimension
 * that is not set.
 */
package unnamed;

public final class Resolution {

    /** A width or height of -1 marks a dimension that is not set. */
    public static final Resolution UNSET = new Resolution(-1, -1);

    public final int width;

    public final int height;

    static {
        new Resolution(0, 0);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    /**
     * Each dimension must be zero or more, or exactly -1; (-2, 5) passes false to
     * checkArgumentOrFail.
     */
    public Resolution(int width, int height) {
        SportsUiUtils.checkArgumentOrFail(
            (width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Resolution) {
            Resolution other = (Resolution) obj;
            return width == other.width && height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Swaps width's 16-bit halves before XOR with height, so (1, 0) hashes to 65536 and (0, 1)
        // to 1 instead of colliding.
        return height ^ (width >>> 16 | width << 16);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
