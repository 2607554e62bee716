package unnamed;

/**
 * A node of a parsed SVG document, the base of its elements (AndroidSVG's SvgObject); its callers only hold, add and test it.
 */
public abstract class ItemBinding {
}
