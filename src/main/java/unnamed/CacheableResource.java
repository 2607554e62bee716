package unnamed;

// CacheableResource: a resource that the image engine holds, with whether it may go to the memory cache (Glide's
// package-private EngineResource); ResourceWeakRef keeps that flag readable after its referent is
// cleared.
public class CacheableResource {
    public final boolean cacheable;

    public CacheableResource(boolean cacheable) {
        this.cacheable = cacheable;
    }
}
