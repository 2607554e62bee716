package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders channel keys by decayed usage score, highest first: the play count halved for every 30 days since the last
 * watch (a key never watched counts as one half-life old; a future time as now). A count of zero or less scores 0.
 */
public final class ChannelScorer implements Comparator<String> {
    private static final long HALF_LIFE_MS = 30L * 24 * 60 * 60 * 1000;
    public final Map usageMap;
    public final Map lastWatchedMap;
    public final long now;

    public ChannelScorer(Map usageMap, Map lastWatchedMap, long now) {
        this.usageMap = usageMap;
        this.lastWatchedMap = lastWatchedMap;
        this.now = now;
    }

    public double score(String key) {
        Number count = (Number) usageMap.get(key);
        if (count == null || count.intValue() <= 0) {
            return 0.0;
        }
        Number lastWatched = (Number) lastWatchedMap.get(key);
        long last = lastWatched != null ? lastWatched.longValue() : now - HALF_LIFE_MS;
        long age = Math.max(0L, now - last);
        return count.intValue() * Math.pow(0.5, age / (double) HALF_LIFE_MS);
    }

    @Override
    public int compare(String left, String right) {
        return Double.compare(score(right), score(left));
    }
}
