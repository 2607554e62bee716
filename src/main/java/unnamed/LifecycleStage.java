package unnamed;

/**
 * How far the multiview screen is in its lifecycle, in order: a later stage compares greater, so
 * "at least RESUMED" is compareTo(RESUMED) >= 0.
 */
public enum LifecycleStage {
    STOPPED,
    STARTED,
    RESUMED
}
