package unnamed;

import android.content.Context;

import app.fenvarex.player.R;

import java.io.File;
import java.util.LinkedHashSet;

public final class ApiConfig {

    /**
     * apiHost returns null until this is set.
     */
    public static Context appContext;
    public static final ApiConfig INSTANCE = new ApiConfig();
    public static final SharedHandle SHARED_HANDLE = new SharedHandle((byte) 4);
    public static final LazyValue primaryLazy;
    public static final LazyValue secondaryLazy;

    static {
        primaryLazy = new LazyValue(new ServiceFactory((byte) 23));
        secondaryLazy = new LazyValue(new ServiceFactory((byte) 24));
    }

    /**
     * Returns null when there is no context or when the configured host string fails to parse.
     */
    public static String apiHost() {
        Context context = appContext;
        if (context == null) return null;
        String host = context.getString(R.string.api_host);
        ParsedUrl parsed = null;
        try {
            UrlBuilder builder = new UrlBuilder((byte) 0);
            builder.parse(null, host);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) return null;
        return parsed.host;
    }

    public static HttpClient secondaryService() {
        return (HttpClient) secondaryLazy.getValue();
    }

    public static HttpClient primaryService() {
        return (HttpClient) primaryLazy.getValue();
    }

    /**
     * True only when the file resolves to the cache directory of an already created client.
     * Canonical paths are used, with the absolute path as fallback on failure.
     */
    public static boolean matchesConfiguredFile(File file) {
        Object resolvedPath;
        try {
            resolvedPath = file.getCanonicalPath();
        } catch (Throwable t) {
            resolvedPath = new FailureResult(t);
        }
        if (Outcome.exceptionOrNull(resolvedPath) != null) {
            resolvedPath = file.getAbsolutePath();
        }
        String myPath = (String) resolvedPath;

        LinkedHashSet configuredFiles = new LinkedHashSet();
        // Only look at clients that were already created
        if (primaryLazy.value != LazySentinel.UNINITIALIZED) {
            HttpClient primaryService = primaryService();
            ResponseCache directClient = primaryService.cache;
            if (directClient != null) {
                configuredFiles.add(directClient.diskCache.directory.toFile());
            }
        }
        if (secondaryLazy.value != LazySentinel.UNINITIALIZED) {
            HttpClient secondaryService = secondaryService();
            ResponseCache secondaryClient = secondaryService.cache;
            if (secondaryClient != null) {
                configuredFiles.add(secondaryClient.diskCache.directory.toFile());
            }
        }
        // When no client exists yet, nothing can match.
        if (configuredFiles.isEmpty()) {
            return false;
        }
        for (File configFile : (LinkedHashSet<File>) configuredFiles) {
            Object path;
            // Each candidate is resolved the same way as the file, so the two sides compare like
            // with like.
            try {
                path = configFile.getCanonicalPath();
            } catch (Throwable t) {
                path = new FailureResult(t);
            }
            if (Outcome.exceptionOrNull(path) != null) {
                path = configFile.getAbsolutePath();
            }
            if (((String) path).equals(myPath)) {
                return true;
            }
        }
        return false;
    }
}
