/*
 * Lists the supported file formats, each tied to its extension with the leading dot, which
 * toString returns (ZIP gives ".zip").
 */
package unnamed;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
