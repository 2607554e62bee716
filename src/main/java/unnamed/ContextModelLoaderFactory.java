/*
 * Builds a ContextResourceLoader for one data class. It asks the DiskCacheWriter for two delegate
 * loaders that produce that class, one taking File models and one taking Uri models, and passes
 * both with the stored Context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class ContextModelLoaderFactory implements ClientProvider {
    public final Context context;
    public final Class dataClass;

    public ContextModelLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.dataClass = cls;
    }

    @Override
    public final ModelLoader build(DiskCacheWriter diskCacheWriter) {
        ModelLoader modelLoader = diskCacheWriter.findModelLoaders(File.class, this.dataClass);
        ModelLoader modelLoader2 = diskCacheWriter.findModelLoaders(Uri.class, this.dataClass);
        Context context = this.context;
        return new ContextResourceLoader(context, modelLoader, modelLoader2, this.dataClass);
    }
}
