package unnamed;

// GradientElement: the base of SVG gradient elements, each naming its tag; used by RadialGradientElement.
public abstract class GradientElement {
    public abstract String getTagName();
}
