/*
 * Picks a ResourceLoader for a Context by the stored type code. Codes 0 to 2 give a
 * ContextResourceLoader wrapping this factory. Codes 3 to 5 give a LocalResourceLoader with
 * variant 0, 1 or 2. Code 6 gives one that delegates to the helper's
 * Integer-to-AssetFileDescriptor loaders, and any other code gives one using
 * Integer-to-InputStream loaders.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ClientProvider {

    public final Context context;
    public final byte type;

    public ResourceLoaderFactory(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final ResourceLoader build(PlaybackHelper2 playbackHelper2) {
        // playbackHelper2 is read only in the last two branches (code 6 and default), so codes 0
        // to 5 never touch it.
        byte b = this.type;
        Context context = this.context;
        switch (b) {
            case 0:
                return new ContextResourceLoader(context, this);
            case 1:
                return new ContextResourceLoader(context, this);
            case 2:
                return new ContextResourceLoader(context, this);
            case 3:
                return new LocalResourceLoader(context, (byte) 0);
            case 4:
                return new LocalResourceLoader(context, (byte) 1);
            case 5:
                return new LocalResourceLoader(context, (byte) 2);
            case 6:
                return new ContextResourceLoader(context, playbackHelper2.findModelLoaders(Integer.class, AssetFileDescriptor.class));
            default:
                return new ContextResourceLoader(context, playbackHelper2.findModelLoaders(Integer.class, InputStream.class));
        }
    }
}
