package unnamed;

/** An SVG element that is drawn or holds drawn ones (AndroidSVG's SvgElement). */
public abstract class BaseNode extends ItemBase {
}
