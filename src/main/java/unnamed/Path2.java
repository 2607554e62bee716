package unnamed;

/**
 * The text element a text child belongs to (AndroidSVG's TextRoot), which a "textPath" element hands back; its callers only hold it.
 */
public interface Path2 {
}
