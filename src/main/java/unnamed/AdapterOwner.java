package unnamed;

// AdapterOwner: the owner that the memory cache tells of an evicted resource (Glide's Engine as the cache's removal
// listener); ItemAdapter2 hands an evicted resource to the owner's store.
public class AdapterOwner {
    public ResourceStore store;
}
