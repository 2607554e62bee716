package unnamed;

import com.bumptech.glide.load.engine.Resource;

// ResourceStore: where an evicted resource goes to be released (Glide's package-private ResourceRecycler.recycle);
// ItemAdapter2 passes each evicted resource with true.
public interface ResourceStore {
    void markDirty(Resource resource, boolean forceNextFrame);
}
