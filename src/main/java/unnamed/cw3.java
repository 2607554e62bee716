package unnamed;

// cw3: an SVG element that sets up its own view box (AndroidSVG's SvgViewBoxContainer), named by its tag through
// o(); written from its callers (Symbol, Marker), which only give the tag.
public abstract class cw3 {
    public abstract String o();
}
