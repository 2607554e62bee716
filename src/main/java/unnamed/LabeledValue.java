/*
 * Base for metadata entries that carry a label, which toString returns unchanged.
 */
package unnamed;

public abstract class LabeledValue implements androidx.media3.common.Metadata.Entry {

    public final String label;

    public LabeledValue(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
