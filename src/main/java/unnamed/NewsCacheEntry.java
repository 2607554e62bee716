package unnamed;

import java.util.List;

/** One cached team news list and when it was stored (System.currentTimeMillis); written from its callers. */
public final class NewsCacheEntry {
    public final List items;
    public final long timestamp;

    public NewsCacheEntry(List items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }
}
