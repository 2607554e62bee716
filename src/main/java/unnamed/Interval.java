package unnamed;

/** End of a TimeRange: its callers (ExecutorHolder, TimeRange) call no member of it. */
public interface Interval {
}
