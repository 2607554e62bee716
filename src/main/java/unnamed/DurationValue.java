package unnamed;

// A byte range of a DASH segment (start, length, -1 for unbounded) and the URI it is read from.
public final class DurationValue {
    public final long start;
    public final long length;
    public final String referenceUri;

    public DurationValue(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri == null ? "" : referenceUri;
    }
}
