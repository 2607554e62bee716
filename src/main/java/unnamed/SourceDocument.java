/*
 * Mutable pair of a DocumentNode and a StyleConfig; toString prints only the document and a fixed
 * suffix.
 */
package unnamed;

public final class SourceDocument
{
    public DocumentNode document;
    public StyleConfig source;

    @Override
    public final String toString() {
        return this.document + " {...} (src=Document)";
    }
}
