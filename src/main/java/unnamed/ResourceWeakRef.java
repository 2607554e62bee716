/*
 * Weak reference to a cacheable resource, enqueued on the given queue once collected. It keeps the
 * key and the cacheable flag readable after the referent is gone.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakRef extends WeakReference {
    public final DigestUpdatable key;
    public final boolean keepAlive;
    public Resource resource;

    public ResourceWeakRef(DigestUpdatable digestUpdatable, CacheableResource engineResource, ReferenceQueue referenceQueue) {
        super(engineResource, referenceQueue);
        // A null key fails here with the NullPointerException thrown by Glide's Preconditions.
        Preconditions.checkNotNull(digestUpdatable, "Argument must not be null");
        this.key = digestUpdatable;
        this.keepAlive = engineResource.cacheable;
        this.resource = null;
    }
}
