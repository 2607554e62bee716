/*
 * Holds a retry count and time plus two trackers built with tier-based values: WEAK gets 8000 and
 * 10000, every other tier 5000 and 6000.
 */
package unnamed;

import app.fenvarex.player.DeviceTier;

public final class CacheConfig2 {
    public int retryCount;
    public long lastRetryTime;
    public final TimestampTracker primaryCache;
    public final PlaybackCursor secondaryCache;

    public CacheConfig2(DeviceTier strength) {
        DeviceTier weak = DeviceTier.WEAK;
        this.primaryCache = new TimestampTracker(strength == weak ? 8000L : 5000L);
        this.secondaryCache = new PlaybackCursor(strength == weak ? 10000L : 6000L);
    }
}
