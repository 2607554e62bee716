package unnamed;

/**
 * A node of a parsed SVG document, the base of its elements (AndroidSVG's SvgObject); written from its callers,
 * which only hold, add and test it.
 */
public abstract class ItemBinding {
}
