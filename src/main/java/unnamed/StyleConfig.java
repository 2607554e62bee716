/*
 * Mutable bag of style properties whose unset state is null or 0. createDefault fills in a full
 * set of defaults and marks the result with version -1, which tells it apart from the 0 of a plain
 * instance. clone gives a copy whose scalar fields can be edited separately from the original.
 */
package unnamed;

import java.util.ArrayList;

public final class StyleConfig implements Cloneable {
    public String fontFamily;
    public String fontName;
    public String language;
    public Boolean bold;
    public Boolean italic;
    public BaseSpec2 fill;
    public Float alpha;
    public String label;
    public String caption;
    public BaseSpec2 stroke;
    public Float strokeAlpha;
    public BaseSpec2 shadow;
    public Float shadowAlpha;
    public int fillMode;
    public int strokeMode;
    public int joinMode;
    public int capMode;
    public int startMode;
    public int endMode;
    public int dashMode;
    public int blendMode;
    public int maskMode;
    public int clipMode;
    public BaseSpec2 background;
    public Float backgroundAlpha;
    public BaseSpec2 overlay;
    public Float overlayAlpha;
    public TextStyle borderWidth;
    public Float cornerRadius;
    public TextStyle[] gradientStops;
    public TextStyle offset;
    public Float scale;
    public ArgbColor texture;
    public ArrayList dashes;
    public TextStyle padding;
    public Integer weight;
    public Boolean visible;
    public ErrorTargetCallback effect;
    public long version = 0;

    /**
     * Sets every mode field to 1 and every alpha to 1.0f. fill, background and texture share the
     * single ArgbColor.BLACK instance, while borderWidth, offset and padding each get a new
     * TextStyle.
     */
    public static StyleConfig createDefault() {
        StyleConfig config = new StyleConfig();
        config.version = -1L;
        config.background = ArgbColor.BLACK;
        config.fillMode = 1;
        config.backgroundAlpha = 1.0f;
        config.overlay = null;
        config.overlayAlpha = 1.0f;
        config.borderWidth = new TextStyle(1.0f);
        config.strokeMode = 1;
        config.joinMode = 1;
        config.cornerRadius = 4.0f;
        config.gradientStops = null;
        config.offset = new TextStyle(0.0f);
        config.scale = 1.0f;
        config.texture = ArgbColor.BLACK;
        config.dashes = null;
        config.padding = new TextStyle(7, 12.0f);
        config.weight = 400;
        config.capMode = 1;
        config.startMode = 1;
        config.endMode = 1;
        config.dashMode = 1;
        config.visible = Boolean.TRUE;
        config.effect = null;
        config.fontFamily = null;
        config.fontName = null;
        config.language = null;
        config.bold = Boolean.TRUE;
        config.italic = Boolean.TRUE;
        config.fill = ArgbColor.BLACK;
        config.alpha = 1.0f;
        config.label = null;
        config.blendMode = 1;
        config.caption = null;
        config.stroke = null;
        config.strokeAlpha = 1.0f;
        config.shadow = null;
        config.shadowAlpha = 1.0f;
        config.maskMode = 1;
        config.clipMode = 1;
        return config;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone is shallow, so dashes, the TextStyle objects and the other references stay
        // shared with the original.
        StyleConfig config = (StyleConfig) super.clone();

        TextStyle[] gradientStops = this.gradientStops;
        if (gradientStops != null) {
            // Only the gradientStops array is duplicated. Its TextStyle elements are still the
            // same objects, so editing one shows in both configs.
            config.gradientStops = gradientStops.clone();
        }

        return config;
    }
}
