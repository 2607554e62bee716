/*
 * An immutable record of twelve values, all public final and set once by the constructor. It holds
 * no logic except isResolved, which reports the suppression flag back unchanged.
 */
package unnamed;

/** The facts about one playback failure that a RetryPolicy is chosen from (built in PlaybackErrorHandler). */
public final class RetryContext {
    public final PlaybackType kind;
    public final boolean hasMultiPeriod;
    public final int failureCount;
    public final int retryAttempt;
    public final boolean isSuppressed;
    public final PlaybackStateHolder lastError;
    public final boolean withinHeightCap;
    public final int recentBehindLiveWindows;
    public final boolean audioHealthy;
    public final boolean liveMode;
    public final LoadMode loadMode;
    public final boolean throttleAllowed;

    /**
     * Every argument is stored exactly as given, with no range or null checks, so any validation
     * has to happen where the context is built.
     */
    public RetryContext(PlaybackType kind, boolean hasMultiPeriod, int failureCount, int retryAttempt, boolean isSuppressed, PlaybackStateHolder lastError, boolean withinHeightCap, int recentBehindLiveWindows, boolean audioHealthy, boolean liveMode, LoadMode loadMode, boolean throttleAllowed) {
        this.kind = kind;
        this.hasMultiPeriod = hasMultiPeriod;
        this.failureCount = failureCount;
        this.retryAttempt = retryAttempt;
        this.isSuppressed = isSuppressed;
        this.lastError = lastError;
        this.withinHeightCap = withinHeightCap;
        this.recentBehindLiveWindows = recentBehindLiveWindows;
        this.audioHealthy = audioHealthy;
        this.liveMode = liveMode;
        this.loadMode = loadMode;
        this.throttleAllowed = throttleAllowed;
    }

    /** A category already suppressed by an earlier no-retry decision (the only reader of isSuppressed). */
    public boolean isResolved() {
        // A context built with isSuppressed true counts as resolved whatever its failureCount or
        // retryAttempt hold.
        return isSuppressed;
    }
}
