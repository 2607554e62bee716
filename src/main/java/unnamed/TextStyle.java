package unnamed;

/**
 * An SVG length: a value and its unit (AndroidSVG's Length), the unit numbered as its callers give it, 1 for px
 * (the default), 7 for pt, 9 for percent; its callers only create and hold it.
 */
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
