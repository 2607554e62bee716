package unnamed;

/**
 * The selector of a CSS rule of an SVG document's style sheet (AndroidSVG's CSSParser.Selector); written from its
 * caller, SourceDocument, which only holds and prints it.
 */
public final class DocumentNode {
}
