/*
 * Holds one process-wide SampleCache, created lazily on the first getCache call and returned from
 * then on. Creation uses the application context when one exists and otherwise the context passed
 * in.
 */
package unnamed;

import android.content.Context;

public final class CacheHolder {
    public static final CacheHolder INSTANCE;
    public SampleCache cache;

    static {
        CacheHolder cacheHolder = new CacheHolder();
        cacheHolder.cache = null;
        INSTANCE = cacheHolder;
    }

    public static SampleCache getCache(Context context) {
        CacheHolder cacheHolder = INSTANCE;
        // Locking on the single holder means that concurrent first calls create only one cache;
        // later calls find it set and return it.
        synchronized (cacheHolder) {
            SampleCache sampleCache = cacheHolder.cache;
            if (sampleCache != null) {
                return sampleCache;
            }
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            SampleCache sampleCache2 = new SampleCache(applicationContext, false);
            cacheHolder.cache = sampleCache2;
            return sampleCache2;
        }
    }
}
