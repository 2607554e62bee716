/*
 * Keeps two lazily built OkHttp clients, one returned by getUnsafeOkHttpClient from primaryLazy
 * and one by getSafeOkHttpClient from secondaryLazy, with helpers around them. evictHttpCaches and
 * isOpenHttpCacheDir check isInitialized first, so neither forces a client to be built. apiHost
 * reads the backend host from resources through appContext, and fenvarexPlayerUserAgent builds the
 * agent string from the device's build fields.
 */
package app.fenvarex.player;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's two shared HTTP clients, both with the platform's certificate and host name checks: the safe
 * one for the backend and provider streams, and the one named unsafe for the speed test.
 */
public final class NetworkHelper {

    /**
     * Null until assigned; apiHost returns null while it is.
     */
    public static Context appContext;
    public static final NetworkHelper INSTANCE = new NetworkHelper();
    public static final Lazy primaryLazy;
    public static final Lazy secondaryLazy;

    static {
        // LazyKt.lazy with no mode given is synchronized, so each client is built once even when
        // several threads ask at the same time.
        primaryLazy = LazyKt.lazy(new LazyClient(false));
        secondaryLazy = LazyKt.lazy(new LazyClient(false));
    }

    public static String apiHost() {
        Context context = appContext;
        if (context == null) return null;
        String host = context.getString(R.string.api_host);
        HttpUrl parsed = null;
        try {
            parsed = HttpUrl.get(host);
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) return null;
        return parsed.host();
    }

    public static OkHttpClient getSafeOkHttpClient() {
        return (OkHttpClient) secondaryLazy.getValue();
    }

    public static OkHttpClient getUnsafeOkHttpClient() {
        return (OkHttpClient) primaryLazy.getValue();
    }

    /** Empties the caches of the clients already created. */
    public static void evictHttpCaches() {
        for (Lazy lazy : new Lazy[] {primaryLazy, secondaryLazy}) {
            // Clients not yet created are skipped rather than built only to be emptied.
            Cache cache = lazy.isInitialized() ? ((OkHttpClient) lazy.getValue()).cache() : null;
            if (cache != null) {
                try {
                    // An IOException from one cache is ignored so the other client's cache is
                    // still cleared.
                    cache.evictAll();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    /** The agent that the players send, e.g. "FenvarexPlayer/2.1.24 (Android 11; maker model)". */
    public static String fenvarexPlayerUserAgent() {
        return "FenvarexPlayer/2.1.24 (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    public static boolean isOpenHttpCacheDir(File file) {
        Object resolvedPath;
        try {
            // The canonical path resolves ".." and symbolic links; if it cannot be found, the
            // failure is wrapped as a Result and the absolute path is used in its place.
            resolvedPath = file.getCanonicalPath();
        } catch (Throwable t) {
            resolvedPath = ResultKt.createFailure(t);
        }
        if (resolvedPath instanceof Result.Failure) {
            resolvedPath = file.getAbsolutePath();
        }
        String myPath = (String) resolvedPath;

        // A set, so when both clients use the same directory it is compared only once.
        LinkedHashSet configuredFiles = new LinkedHashSet();
        // Only look at clients that were already created
        if (primaryLazy.isInitialized()) {
            OkHttpClient primaryService = getUnsafeOkHttpClient();
            Cache directClient = primaryService.cache();
            if (directClient != null) {
                configuredFiles.add(directClient.directory());
            }
        }
        if (secondaryLazy.isInitialized()) {
            OkHttpClient secondaryService = getSafeOkHttpClient();
            Cache secondaryClient = secondaryService.cache();
            if (secondaryClient != null) {
                configuredFiles.add(secondaryClient.directory());
            }
        }
        // With no created client holding a cache there is nothing to match.
        if (configuredFiles.isEmpty()) {
            return false;
        }
        for (File configFile : (LinkedHashSet<File>) configuredFiles) {
            Object path;
            try {
                path = configFile.getCanonicalPath();
            } catch (Throwable t) {
                path = ResultKt.createFailure(t);
            }
            if (path instanceof Result.Failure) {
                path = configFile.getAbsolutePath();
            }
            // Both sides are resolved the same way, so a directory named through ".." or a link
            // still matches; the first match returns true.
            if (((String) path).equals(myPath)) {
                return true;
            }
        }
        return false;
    }

    /** Builds one of the two clients on first use. */
    static final class LazyClient implements Function0<OkHttpClient> {
        final boolean unsafe;

        LazyClient(boolean unsafe) {
            this.unsafe = unsafe;
        }

        @Override
        public OkHttpClient invoke() {
            // A builder left at OkHttp's defaults sets no cache, so cache() on a client built this
            // way is null.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (unsafe) {
                X509TrustManager trustAll = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                };
                try {
                    SSLContext ssl = SSLContext.getInstance("TLS");
                    ssl.init(null, new TrustManager[] {trustAll}, new SecureRandom());
                    builder.sslSocketFactory(ssl.getSocketFactory(), trustAll).hostnameVerifier((hostname, session) -> true);
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
            return builder.build();
        }
    }
}
