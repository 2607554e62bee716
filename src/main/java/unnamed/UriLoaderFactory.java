/*
 * Glide model loader for Uri models. It accepts only the http and https schemes and passes loading
 * to a delegate loader by turning the Uri into a GlideUrl.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoaderFactory implements ModelLoader {
    public static final Set ALLOWED_SCHEMES;
    public final ModelLoader delegate;

    static {
        // Scheme matching is exact and case-sensitive, so "HTTP" or a null scheme is rejected.
        HashSet schemes = new HashSet(Arrays.asList("http", "https"));
        ALLOWED_SCHEMES = Collections.unmodifiableSet(schemes);
    }

    public UriLoaderFactory(ModelLoader loader) {
        this.delegate = loader;
    }

    @Override
    public final boolean handles(Object model) {
        // The model is cast without a check, so any model that is not a Uri throws
        // ClassCastException.
        Uri uri = (Uri)model;
        String scheme = uri.getScheme();
        return ALLOWED_SCHEMES.contains(scheme);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri)model;
        String uriString = uri.toString();
        // The full Uri string becomes the GlideUrl, and the delegate decides how it is fetched.
        GlideUrl glideUrl = new GlideUrl(uriString);
        return this.delegate.buildLoadData(glideUrl, width, height, options);
    }
}
