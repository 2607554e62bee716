package unnamed;

// cw3: an SVG element that sets up its own view box (AndroidSVG's SvgViewBoxContainer), named by its tag through
// o(); its callers, Symbol and Marker, only give the tag.
public abstract class cw3 {
    public abstract String o();
}
