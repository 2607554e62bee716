package unnamed;

// SvgGraphicsElement: the base of SVG shape elements, each naming its tag; used by PolylineShape.
public abstract class SvgGraphicsElement {
    public abstract String tagName();
}
