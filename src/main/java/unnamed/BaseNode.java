package unnamed;

/** An SVG element that is drawn or holds drawn ones (AndroidSVG's SvgElement); written from its callers. */
public abstract class BaseNode extends ItemBase {
}
