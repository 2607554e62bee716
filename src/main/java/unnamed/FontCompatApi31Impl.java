/*
 * Builds a Font for a request whose URI uses the systemfont scheme, with the URI authority naming
 * a system family. The family is looked up as a normal-style typeface and converted through
 * FontCompatUtils.fontFromTypeface. It may then be rebuilt with the request's variation settings.
 * Every path that cannot produce a font returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class FontCompatApi31Impl extends FontCompatBase {

    @Override
    public final Font createFont(FontRequestInfo request) {
        Typeface typeface;
        Font font;
        Uri uri = request.uri;
        String str = null;
        // Any other scheme leaves str null and ends in null. A systemfont URI with authority serif
        // asks for the serif family.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            str = uri.getAuthority();
        }
        if (str != null) {
            // Style 0 is Typeface.NORMAL, used both for the lookup and for the default it is
            // compared with.
            Typeface create = Typeface.create(str, 0);
            Typeface typeface2 = Typeface.create(Typeface.DEFAULT, 0);
            // a family that resolves to the default typeface is treated as missing
            if (create == null || create.equals(typeface2)) {
                typeface = null;
            } else {
                typeface = create;
            }
            if (typeface != null && (font = FontCompatUtils.fontFromTypeface(typeface)) != null) {
                String str2 = request.variationSettings;
                // Null or empty variation settings return the converted font unchanged.
                if (TextUtils.isEmpty(str2)) {
                    return font;
                }
                try {
                    // The builder starts from the existing font and applies the settings; an
                    // IOException from build is logged and yields null.
                    return new Font.Builder(font).setFontVariationSettings(str2).build();
                } catch (IOException unused) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    return null;
                }
            }
        }
        return null;
    }
}
