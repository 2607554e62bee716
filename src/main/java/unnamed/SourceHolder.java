/*
 * Immutable wrapper around one SourceComponent reference fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SourceComponent source;

    public SourceHolder(SourceComponent source) {
        this.source = source;
    }
}
