/*
 * Builds a model loader chosen by the kind byte. Kinds 0 to 3 return a fixed or newly built
 * loader. Kinds 4 to 7 and every other value wrap the loaders that the given registry finds for
 * Uri or UrlGlideUrl input and the matching data type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ModelLoaderFactory implements ClientProvider {
    /**
     * Shared instance of kind 0.
     */
    public static final ModelLoaderFactory DEFAULT_FACTORY = new ModelLoaderFactory((byte) 0);
    public final byte kind;

    public ModelLoaderFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final ModelLoader build(PlaybackHelper2 playbackHelper2) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands out one shared default instead of a new object.
                return FileLoaderFactory.DEFAULT;
            case 1:
                return new ClientWrapper(new Builder(), (byte) 0);
            case 2:
                return new ClientWrapper(new NoOpMediaDrmAndPool(), (byte) 0);
            case 3:
                return new FileLoaderFactory((byte) 1);
            case 4:
                return new DelegatingModelLoader(playbackHelper2.findModelLoaders(Uri.class, AssetFileDescriptor.class), (byte) 0);
            case 5:
                return new DelegatingModelLoader(playbackHelper2.findModelLoaders(Uri.class, ParcelFileDescriptor.class), (byte) 0);
            case 6:
                return new DelegatingModelLoader(playbackHelper2.findModelLoaders(Uri.class, InputStream.class), (byte) 0);
            case 7:
                return new DelegatingModelLoader(playbackHelper2.findModelLoaders(UrlGlideUrl.class, InputStream.class), (byte) 1);
            // Reached by any kind above 7 or below 0.
            default:
                return new UriLoaderFactory(playbackHelper2.findModelLoaders(UrlGlideUrl.class, InputStream.class));
        }
    }
}
