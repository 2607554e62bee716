/*
 * Plain mutable holder grouping a value, a count and a timestamp.
 */
package unnamed;

public final class TimedValue {
    public int count;
    public long timestamp;
    public Object value;
    public TimedValue() {
    }
}
