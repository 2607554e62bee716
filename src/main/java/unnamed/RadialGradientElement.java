/*
 * Gradient element for a "radialGradient" tag, adding center, radius and focal point as TextStyle
 * values.
 */
package unnamed;

public final class RadialGradientElement extends GradientElement {

    public TextStyle centerX;
    public TextStyle centerY;
    public TextStyle radius;
    public TextStyle focalX;
    public TextStyle focalY;

    @Override
    public final String getTagName() {
        return "radialGradient";
    }
}
