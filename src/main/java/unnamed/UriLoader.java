/*
 * Each load uses the uri both as its cache key and as the fetcher's source. The factory's content
 * resolver and fetch flag go to every fetcher. Factory types 0 and 1 get a ContentUriFetcher
 * carrying that type code, and any other type gets a DefaultUriFetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that handles {@link Uri} model objects with a file, content or
 * android.resource scheme, using the fetcher chosen by the provided {@link FetcherFactory}.
 */
public final class UriLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE)
                    )
            );

    public final FetcherFactory config;

    public UriLoader(FetcherFactory config) {
        this.config = config;
    }

    @Override
    public boolean canHandle(Object uri) {
        // The model is cast to Uri, so a non-Uri throws; a null scheme is simply not in the set,
        // which returns false.
        return SUPPORTED_SCHEMES.contains(((Uri) uri).getScheme());
    }

    @Override
    public LoadData buildLoadData(final Object model, final int width, final int height,
                                  final LoadOptions options) {
        Uri uri = (Uri) model;
        // The key wraps only the uri, so equal uris share a key regardless of width, height and
        // options.
        ObjectKey key = new ObjectKey(uri);
        FetcherFactory factory = this.config;
        ContentFetcher fetcher;
        // The factory type selects which fetcher reads the uri.
        switch (factory.type) {
            case 0:
                fetcher = new ContentUriFetcher(factory.contentResolver, uri, factory.fetchFlag, (byte) 0);
                break;
            case 1:
                fetcher = new ContentUriFetcher(factory.contentResolver, uri, factory.fetchFlag, (byte) 1);
                break;
            default:
                fetcher = new DefaultUriFetcher(factory.contentResolver, uri, factory.fetchFlag);
                break;
        }
        return new LoadData(key, fetcher);
    }

}
