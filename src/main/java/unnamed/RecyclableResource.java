package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

public final class RecyclableResource implements Resource, Provider {
    public static final ActiveMediaCache pool = ViewDragCallback.createBufferedFlow(20, new ProfileFileHandler((byte) 14));
    public final StateVerifier guard = StateVerifier.newInstance();
    public boolean locked;
    public Resource resource;
    public boolean recycled;

    /**
     * Throws if not locked. A recycle requested while locked is carried out here.
     */
    public final synchronized void unlock() {
        this.guard.setStandingRowFocusListener();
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

    @Override // unnamed.Provider
    public final StateVerifier getContent() {
        return this.guard;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override // unnamed.Resource
    public final synchronized void recycle() {
        this.guard.setStandingRowFocusListener();
        this.recycled = true;
        // While locked, recycling is only recorded and left to unlock. Afterwards resource is
        // null, so get, getSize and getResourceClass must not be called.
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            pool.setStandingRowFocusListener(this);
        }
    }

    @Override // unnamed.Resource
    public final Object get() {
        return this.resource.get();
    }
}
