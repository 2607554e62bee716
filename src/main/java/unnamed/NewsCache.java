package unnamed;

import java.util.HashMap;

/**
 * The team news lists of this process, keyed "sports:<team id>", each a NewsCacheEntry; its users lock on the map
 * and drop entries older than ten minutes (written from its callers, TeamNewsViewModel and TeamNewsRequest, as the
 * Kotlin TeamNewsCache keeps them).
 */
public abstract class NewsCache {
    public static final HashMap entries = new HashMap();
}
