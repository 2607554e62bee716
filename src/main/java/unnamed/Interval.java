package unnamed;

/** End of a TimeRange, written from its callers (ExecutorHolder, TimeRange): they call no member of it. */
public interface Interval {
}
