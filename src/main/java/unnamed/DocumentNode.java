package unnamed;

/**
 * The selector of a CSS rule of an SVG document's style sheet (AndroidSVG's CSSParser.Selector); its
 * caller, SourceDocument, only holds and prints it.
 */
public final class DocumentNode {
}
