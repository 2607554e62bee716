package unnamed;

// CompatUtils: the monitor a LimitingExecutor is given; its callers call no member of it.
public final class CompatUtils {
}
