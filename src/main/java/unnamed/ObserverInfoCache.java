package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

// ObserverInfoCache: LifecycleAdapterResolver's shared per-class cache of lifecycle observers: flagCache records
// whether a class declares an OnLifecycleEvent method (the caller records a false itself), and cacheMethods keeps the
// declared methods of a class that does and records its true.
public final class ObserverInfoCache {
    public static final ObserverInfoCache INSTANCE = new ObserverInfoCache();

    public final HashMap flagCache = new HashMap();
    public final HashMap methodCache = new HashMap();

    public final void cacheMethods(Class klass, Method[] declaredMethods) {
        this.methodCache.put(klass, declaredMethods);
        this.flagCache.put(klass, Boolean.TRUE);
    }
}
