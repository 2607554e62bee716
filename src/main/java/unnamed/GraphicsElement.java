package unnamed;

// GraphicsElement: the base of SVG graphics elements, each naming its tag; used by ImageElement.
public abstract class GraphicsElement {
    public abstract String getTagName();
}
