package unnamed;

/** An SVG element, named by its tag (AndroidSVG's SvgElementBase). */
public abstract class ItemBase extends ItemBinding {
    public abstract String getTypeName();
}
