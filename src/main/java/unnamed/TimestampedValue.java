/*
 * Extends ValueRecord with one mutable timestamp field that callers assign.
 */
package unnamed;

public final class TimestampedValue extends ValueRecord {
    public long timestamp;
}
