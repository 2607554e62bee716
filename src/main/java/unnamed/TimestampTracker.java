package unnamed;

public final class TimestampTracker {

    // -------------------------
    // Fields
    // -------------------------

    public long offset;
    public final long origin;
    /**
     * Long.MIN_VALUE marks that no timestamp is recorded yet; any real value compares greater.
     */
    public long last;

    // -------------------------
    // Constructor
    // -------------------------

    public TimestampTracker(long origin) {
        this.origin = origin;

        // Initialize primary timestamp to the lowest possible value
        this.last = Long.MIN_VALUE;
    }
}
