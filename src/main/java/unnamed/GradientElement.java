package unnamed;

// GradientElement: the base of SVG gradient elements, each naming its tag; written from its callers (RadialGradientElement).
public abstract class GradientElement {
    public abstract String getTagName();
}
