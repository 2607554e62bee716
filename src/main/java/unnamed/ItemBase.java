package unnamed;

/** An SVG element, named by its tag (AndroidSVG's SvgElementBase); written from its callers. */
public abstract class ItemBase extends ItemBinding {
    public abstract String getTypeName();
}
