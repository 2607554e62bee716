/*
 * Holds one process-wide WeakHashMap, whose entries drop once their keys are garbage collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class Caches {
    public static final Caches INSTANCE = new Caches();
    public static final WeakHashMap cache = new WeakHashMap();
}
