/*
 * Size-bounded LRU cache. put charges each value's sizeOf cost against maxSize, then evicts least
 * recently used entries until the running total fits, and calls entryRemoved for every value
 * dropped or refused; all access is synchronized on the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BudgetCache {
    public long size;
    /**
     * Access order is on, so every get or put moves its key to the end, and iteration starts at
     * the least recently used entry, which is where trimToSize evicts.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;

    public BudgetCache(long j) {
        this.maxSize = j;
    }

    public final synchronized Object get(Object obj2) {
        CacheEntry cacheEntry = (CacheEntry) this.map.get(obj2);
        if (cacheEntry == null) {
            return null;
        }
        return cacheEntry.value;
    }

    /**
     * A default cost of one per value makes maxSize an entry count; subclasses can override it to
     * weigh values.
     */
    public int sizeOf(Object obj) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        long i = sizeOf(value);
        // A value costing maxSize or more is refused and reported to entryRemoved: with the
        // default cost of 1 and maxSize 1, every put is refused.
        if (i < this.maxSize) {
            if (value != null) {
                this.size += i;
            }
            CacheEntry g = (CacheEntry) this.map.put(key, value == null ? null : new CacheEntry((int) i, value));
            if (g != null) {
                this.size -= (long) g.size;
                if (!g.value.equals(value)) {
                    entryRemoved(key, g.value);
                }
            }
            trimToSize(this.maxSize);
            return g != null ? g.value : null;
        }
        entryRemoved(key, value);
        return null;
    }

    public final synchronized void trimToSize(long j) {
        while (this.size > j) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry g = (CacheEntry) entry.getValue();
            this.size -= (long) g.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, g.value);
        }
    }
}
