/*
 * Classifies a codec name as software when its lower-cased form starts with one of a fixed list of
 * prefixes.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class CodecFilter {
    public static final List SOFTWARE_CODEC_PREFIXES = ArraysKt.asList(new String[]{"omx.google.", "c2.android."});

    public static boolean isSoftwareCodec(String codecName) {
        // A null name throws NullPointerException here.
        codecName.getClass();
        // Lower-casing with Locale.ROOT against lower-case prefixes makes the match
        // case-insensitive: "OMX.Google.aac" becomes "omx.google.aac" and matches.
        String lowerCaseName = codecName.toLowerCase(Locale.ROOT);
        lowerCaseName.getClass();
        List<String> list = SOFTWARE_CODEC_PREFIXES;
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (String prefix : list) {
            if (StringsKt.startsWith(lowerCaseName, prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
