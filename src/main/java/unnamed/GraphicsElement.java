package unnamed;

// GraphicsElement: the base of SVG graphics elements, each naming its tag; written from its callers (ImageElement).
public abstract class GraphicsElement {
    public abstract String getTagName();
}
