/*
 * SVG graphics element for the polyline tag, holding points as floats.
 */
package unnamed;

public class PolylineShape extends SvgGraphicsElement {
    public float[] points;

    @Override
    public String tagName() {
        return "polyline";
    }
}
