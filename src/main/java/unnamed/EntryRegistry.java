/*
 * Process-wide static holders: an insertion-ordered map, a concurrent map and a shared monitor
 * object; the class has no methods.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class EntryRegistry {
    public static final LinkedHashMap orderedEntries = new LinkedHashMap();

    public static final ConcurrentHashMap concurrentEntries = new ConcurrentHashMap();

    public static final Object lock = new Object();
}
