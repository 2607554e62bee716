package unnamed;

// CompatUtils: the monitor a LimitingExecutor is given; written from its callers, which call no member of it.
public final class CompatUtils {
}
