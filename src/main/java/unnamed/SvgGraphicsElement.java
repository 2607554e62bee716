package unnamed;

// SvgGraphicsElement: the base of SVG shape elements, each naming its tag; written from its callers (PolylineShape).
public abstract class SvgGraphicsElement {
    public abstract String tagName();
}
