/*
 * Lists seven caption style attributes: font family, size, colour and opacity, background colour
 * and opacity, and edge style.
 */
package unnamed;

public enum CaptionStyleProperty {
    FONT_FAMILY,
    FONT_SIZE,
    FONT_COLOR,
    FONT_OPACITY,
    BG_COLOR,
    BG_OPACITY,
    EDGE_STYLE
}
