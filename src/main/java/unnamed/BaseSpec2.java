package unnamed;

/**
 * The paint of an SVG fill or stroke (AndroidSVG's SvgPaint): a colour such as ArgbColor, or none.
 */
public abstract class BaseSpec2 {
}
