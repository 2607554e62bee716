/*
 * Immutable label with its width and height; the constructor takes height before width.
 */
package unnamed;

public final class LabelMetrics {
    public final String label;

    public final float width;

    public final float height;

    public LabelMetrics(String label, float height, float width) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
