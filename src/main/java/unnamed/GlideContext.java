package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.GlideSuppliers;

// GlideContext: the state of one decode that DataCacheGenerator reads (Glide's DecodeHelper, which is package-private
// in Glide), with only the members that caller uses. getLoadPath asks the registry for the path from the
// data class to this decode's resource and transcode classes, as DecodeHelper does; diskCacheProvider supplies the
// disk cache lazily.
public final class GlideContext {
    public int width;
    public int height;
    public Options options;
    public Priority priority;
    public DigestUpdatable signature;
    public GlideSuppliers.GlideSupplier<DiskCache> diskCacheProvider;
    public GlideSuppliers.GlideSupplier<Registry> registry;
    public Class resourceClass;
    public Class transcodeClass;

    public LoadPath getLoadPath(Class dataClass) {
        return this.registry.get().getLoadPath(dataClass, this.resourceClass, this.transcodeClass);
    }
}
