/*
 * Wraps a Glide Resource so that recycling can be deferred while the wrapper is locked. Wrappers
 * are reused through a shared pool. Size, class and value queries go straight to the wrapped
 * resource, which must be set before any of them is called.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class RecyclableResource implements Resource, FactoryPools.Poolable {
    /**
     * A thread-safe pool holding up to 20 wrappers; it creates new ones through the no-arg
     * constructor.
     */
    public static final Pools.Pool<RecyclableResource> pool = FactoryPools.threadSafe(20, RecyclableResource::new);
    public final StateVerifier guard = StateVerifier.newInstance();
    public boolean locked;
    public Resource resource;
    public boolean recycled;

    /**
     * Throws if the wrapper is not locked. If recycle was requested during the lock, the deferred
     * recycle runs now.
     */
    public final synchronized void unlock() {
        this.guard.throwIfRecycled();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            recycle();
        }
    }

    @Override // unnamed.Resource
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override // FactoryPools.Poolable
    public final StateVerifier getVerifier() {
        return this.guard;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override // unnamed.Resource
    public final synchronized void recycle() {
        this.guard.throwIfRecycled();
        // The request is recorded first so unlock can complete it later. When not locked, the
        // wrapped resource is recycled, the reference is dropped and the wrapper goes back to the
        // pool.
        this.recycled = true;
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            pool.release(this);
        }
    }

    @Override // unnamed.Resource
    public final Object get() {
        return this.resource.get();
    }
}
