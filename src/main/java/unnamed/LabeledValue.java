package unnamed;

public abstract class LabeledValue implements MetadataEntry {

    public final String label;

    public LabeledValue(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Returns the label as given, so a null label yields null.
        return this.label;
    }
}
