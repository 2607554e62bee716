package unnamed;

// SvgViewBoxContainer: an SVG element that sets up its own view box (AndroidSVG's SvgViewBoxContainer), named by its
// tag through getNodeName(); its subclasses, Symbol and Marker, only give the tag.
public abstract class SvgViewBoxContainer {
    public abstract String getNodeName();
}
