/*
 * Recognizes play links on a fixed set of hosts and rewrites their query so that embed is the last
 * parameter and is set to app-android; any other URI is returned unchanged. rewriteEmbedUrl first
 * calls isAllowedPlayUri.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class PlayUrlRewriter {
    /**
     * Hosts are matched exactly after lowercasing, so subdomains other than these two are
     * rejected.
     */
    public static final Set allowedHosts = ArraysKt.toSet(new String[]{"videohost.example", "www.videohost.example"});

    public static Uri rewriteEmbedUrl(Uri uri) {
        if (!isAllowedPlayUri(uri)) {
            return uri;
        }
        // The query is rebuilt from scratch: each parameter other than embed is re-added with all
        // its values, grouped by name, and embed goes last; ?v=1&embed=web&v=2 becomes
        // ?v=1&v=2&embed=app-android.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Iterable queryParameterNames = uri.getQueryParameterNames();
        queryParameterNames.getClass();
        ArrayList destination = new ArrayList();
        for (Object element : queryParameterNames) {
            if (!Intrinsics.areEqual((String) element, "embed")) {
                destination.add(element);
            }
        }
        for (Object element : destination) {
            String name = (String) element;
            Iterable<String> queryParameters = uri.getQueryParameters(name);
            queryParameters.getClass();
            for (String value : queryParameters) {
                builder.appendQueryParameter(name, value);
            }
        }
        Uri build = builder.appendQueryParameter("embed", "app-android").build();
        build.getClass();
        return build;
    }

    public static boolean isAllowedPlayUri(Uri uri) {
        String host = uri.getHost();
        boolean isPlayPath = false;
        String lowerHost = null;
        if (host != null) {
            // Locale.ROOT keeps case folding independent of the device language.
            String lowerCase = host.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            lowerHost = lowerCase;
        }
        Set<String> set = allowedHosts;
        boolean hostAllowed = CollectionsKt.contains(set, lowerHost);
        if (hostAllowed) {
            // Only the exact paths /play and /play/ pass; /play/abc and /PLAY do not.
            if (Intrinsics.areEqual(uri.getPath(), "/play")) {
                isPlayPath = true;
            } else if (Intrinsics.areEqual(uri.getPath(), "/play/")) {
                isPlayPath = true;
            }
            if (isPlayPath) {
                return true;
            }
        }
        return false;
    }
}
