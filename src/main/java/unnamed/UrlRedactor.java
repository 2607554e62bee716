/*
 * Reduces a URL string to its scheme, host and any non-default port, so credentials, paths, query
 * strings and fragments never reach the output. Input that is null or that OkHttp's HttpUrl cannot
 * parse becomes the fixed text "invalid-url".
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public abstract class UrlRedactor {

    public static final Regex URL_PATTERN = new Regex("[A-Za-z][A-Za-z0-9+.\\-]*://[^\\s\"'<>]*");
    public static final Regex CREDENTIALS_PATTERN = new Regex("(^|[\\s(\\[{<\"'=,;])[^\\s/:@\"'<>]+:[^\\s/@\"'<>]+@");
    /**
     * Case-insensitive match of a credential-like query key plus its value, up to the next &,
     * whitespace, #, quote or angle bracket.
     */
    public static final Regex QUERY_SECRET_PATTERN = new Regex("(?i)\\b(username|user|password|passwd|pass|pwd|token|access_token|auth|apikey|api_key|pin|secret)=[^&\\s#\"'<>]*");
    public static final Regex XTREAM_PATH_PATTERN = new Regex("(?i)/(live|movie|movies|series|timeshift)/[^/\\s?#\"'<>]+/[^/\\s?#\"'<>]+/");

    public static String redact(String str) {
        if (str == null) {
        } else {
            // Trims surrounding whitespace before parsing.
            String trimmed = StringsKt.trim(str).toString();
            if (trimmed == null) {
            } else {
                String str3 = "://";
                HttpUrl nullIfInvalid = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for input it cannot parse, which
                    // leaves the value null.
                    nullIfInvalid = HttpUrl.get(trimmed);
                } catch (IllegalArgumentException e) {
                    // Not a parseable URL
                }
                if (nullIfInvalid != null) {
                    int port = nullIfInvalid.port();
                    String scheme = nullIfInvalid.scheme();
                    StringBuilder obj3 = new StringBuilder();
                    obj3.append(scheme);
                    obj3.append(str3);
                    obj3.append(nullIfInvalid.host());
                    scheme.getClass();
                    // Only non-default ports are kept
                    if (port != (scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1)) {
                        obj3.append(':');
                        obj3.append(port);
                    }
                    return obj3.toString();
                }
            }
        }
        // Reached for null input and for unparseable input.
        return "invalid-url";
    }
}
