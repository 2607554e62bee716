package unnamed;

/**
 * The text element a text child belongs to (AndroidSVG's TextRoot), which a "textPath" element hands back;
 * written from its callers, which only hold it.
 */
public interface Path2 {
}
