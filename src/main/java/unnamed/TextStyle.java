package unnamed;

// TextStyle: an SVG length, a value with its unit kind (7: points, 9: percent, as the font-size table uses them; a
// value alone has kind 1, a plain number); written from its callers (FontSizeTable, ImageElement, StyleConfig).
public final class TextStyle {
    public final int unit;
    public final float value;

    public TextStyle(int unit, float value) {
        this.unit = unit;
        this.value = value;
    }

    public TextStyle(float value) {
        this(1, value);
    }
}
