/*
 * Turns a Base64 text field into an http or https URL string, or null. decodeHttpUrl strips all
 * whitespace and decodes with the standard alphabet, falling back to the URL-safe one. It then
 * accepts the trimmed text only if its scheme, in any case, is http or https and OkHttp can parse
 * it. Both decoders treat padding as optional.
 */
package unnamed;

import java.util.Locale;
import kotlin.io.encoding.Base64;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.HttpUrl;

public abstract class UrlSanitizer {
    public static final Base64 primaryFormat;
    public static final Base64 fallbackFormat;

    static {
        Base64 primary = Base64.Default;
        Base64.PaddingOption optional = Base64.PaddingOption.PRESENT_OPTIONAL;
        primaryFormat = primary.withPadding(optional);
        Base64 secondary = Base64.Default.getUrlSafe();
        fallbackFormat = secondary.withPadding(optional);
    }

    public static String decodeHttpUrl(EncodedUrl from) {
        String result = null;
        String raw;
        String strWithoutWhitespace;
        // A null EncodedUrl or a null url becomes the empty string and yields null.
        if (from != null && (raw = from.url) != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < raw.length(); i++) {
                char charAt = raw.charAt(i);
                if (!CharsKt.isWhitespace(charAt)) {
                    builder.append(charAt);
                }
            }
            strWithoutWhitespace = builder.toString();
        } else {
            strWithoutWhitespace = null;
        }
        String scheme = "";
        if (strWithoutWhitespace == null) {
            strWithoutWhitespace = "";
        }
        if (strWithoutWhitespace.length() != 0) {
            String decoded = decodeWith(primaryFormat, strWithoutWhitespace);
            // The URL-safe alphabet is tried only when standard decoding fails, for example on
            // input containing '-' or '_'.
            if (decoded == null) {
                decoded = decodeWith(fallbackFormat, strWithoutWhitespace);
                if (decoded == null) {
                    return null;
                }
            }
            String trimmed = StringsKt.trim(decoded).toString();
            int schemeEnd = StringsKt.indexOf(trimmed, "://", 0, false);
            String lowerCase = (schemeEnd != -1 ? trimmed.substring(0, schemeEnd) : scheme).toLowerCase(Locale.ROOT);
            if (lowerCase.equals("http") || lowerCase.equals("https")) {
                HttpUrl parsedUrl = null;
                try {
                    parsedUrl = HttpUrl.get(trimmed);
                } catch (IllegalArgumentException e) {
                    // not a valid URL
                }
                if (parsedUrl != null) {
                    result = trimmed;
                }
            }
            return result;
        }
        return null;
    }

    public static String decodeWith(Base64 formatSpec, String str) {
        Object decoded;
        try {
            // Any failure, such as an invalid character or bad padding, is caught and becomes null
            // through a Result failure.
            decoded = new String(formatSpec.decode(str, 0, str.length()), CharsetConstants.DEFAULT);
        } catch (Throwable th) {
            decoded = ResultKt.createFailure(th);
        }
        return (String) (decoded instanceof Result.Failure ? null : decoded);
    }
}
