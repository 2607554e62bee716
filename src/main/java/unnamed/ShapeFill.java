/*
 * Immutable description of a shape's fill: name, enabled flag, fill type, color and opacity
 * sources, and a hidden flag. create ignores the composition and builds a FillRenderer for the
 * given target and layer, with this object as its model.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ResponseFactory {
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final TrackFormatSource color;
    public final String name;
    public final TrackFormatSource opacity;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, TrackFormatSource color, TrackFormatSource opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final ItemsListener create(ActionTarget target, AnimationComposition composition, AnimationLayer layer) {
        return new FillRenderer(target, layer, this);
    }

    @Override
    public final String toString() {
        // Prints only fillEnabled; the color slot stays blank.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
