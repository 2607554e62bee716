package unnamed;

/**
 * The caption style the user picked: each field is an index into CaptionStyles' lists (font family,
 * size, colour and opacity; background colour and opacity; edge style), as stored in the prefs.
 */
public final class CaptionStyleValues {
    public final int fontFamily;
    public final int fontSize;
    public final int fontColor;
    public final int fontOpacity;
    public final int bgColor;
    public final int bgOpacity;
    public final int edgeStyle;

    public CaptionStyleValues(int fontFamily, int fontSize, int fontColor, int fontOpacity, int bgColor, int bgOpacity, int edgeStyle) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.fontOpacity = fontOpacity;
        this.bgColor = bgColor;
        this.bgOpacity = bgOpacity;
        this.edgeStyle = edgeStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CaptionStyleValues)) {
            return false;
        }
        CaptionStyleValues that = (CaptionStyleValues) other;
        return fontFamily == that.fontFamily && fontSize == that.fontSize && fontColor == that.fontColor && fontOpacity == that.fontOpacity
                && bgColor == that.bgColor && bgOpacity == that.bgOpacity && edgeStyle == that.edgeStyle;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{fontFamily, fontSize, fontColor, fontOpacity, bgColor, bgOpacity, edgeStyle});
    }
}
