/*
 * Maps lowercase English country names and nationality adjectives to two-letter region codes, and
 * converts a two-letter code into a flag emoji. The map is built once in the static initializer,
 * and toFlagEmoji never reads it; it works on its argument alone. A name can become a flag by
 * looking it up in countryCodes and passing the code it finds to toFlagEmoji.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class CountryCodes {
    /**
     * Keys are lowercase, some with spaces or an apostrophe, so a lookup matches only input in
     * that exact form. Many keys share one code: "england", "scotland", "wales" and "british" all
     * give "GB". No uppercase or padded variants are stored.
     */
    public static final Map countryCodes;

    static {
        // Kotlin mapOf over the pair array gives a read-only map, built once when the class is
        // first loaded.
        Map mapFromPairs = MapsKt.mapOf(new Pair[]{new Pair("united states", "US"), new Pair("usa", "US"), new Pair("american", "US"), new Pair("canada", "CA"), new Pair("canadian", "CA"), new Pair("united kingdom", "GB"), new Pair("great britain", "GB"), new Pair("britain", "GB"), new Pair("british", "GB"), new Pair("england", "GB"), new Pair("english", "GB"), new Pair("scotland", "GB"), new Pair("wales", "GB"), new Pair("ireland", "IE"), new Pair("irish", "IE"), new Pair("spain", "ES"), new Pair("spanish", "ES"), new Pair("france", "FR"), new Pair("french", "FR"), new Pair("germany", "DE"), new Pair("german", "DE"), new Pair("italy", "IT"), new Pair("italian", "IT"), new Pair("portugal", "PT"), new Pair("portuguese", "PT"), new Pair("netherlands", "NL"), new Pair("dutch", "NL"), new Pair("belgium", "BE"), new Pair("belgian", "BE"), new Pair("greece", "GR"), new Pair("greek", "GR"), new Pair("serbia", "RS"), new Pair("serbian", "RS"), new Pair("croatia", "HR"), new Pair("croatian", "HR"), new Pair("slovenia", "SI"), new Pair("slovenian", "SI"), new Pair("lithuania", "LT"), new Pair("lithuanian", "LT"), new Pair("latvia", "LV"), new Pair("latvian", "LV"), new Pair("turkey", "TR"), new Pair("turkish", "TR"), new Pair("israel", "IL"), new Pair("israeli", "IL"), new Pair("russia", "RU"), new Pair("russian", "RU"), new Pair("ukraine", "UA"), new Pair("ukrainian", "UA"), new Pair("poland", "PL"), new Pair("polish", "PL"), new Pair("czech republic", "CZ"), new Pair("czechia", "CZ"), new Pair("czech", "CZ"), new Pair("sweden", "SE"), new Pair("swedish", "SE"), new Pair("finland", "FI"), new Pair("finnish", "FI"), new Pair("norway", "NO"), new Pair("norwegian", "NO"), new Pair("denmark", "DK"), new Pair("danish", "DK"), new Pair("switzerland", "CH"), new Pair("swiss", "CH"), new Pair("austria", "AT"), new Pair("austrian", "AT"), new Pair("brazil", "BR"), new Pair("brazilian", "BR"), new Pair("argentina", "AR"), new Pair("argentine", "AR"), new Pair("argentinian", "AR"), new Pair("mexico", "MX"), new Pair("mexican", "MX"), new Pair("dominican republic", "DO"), new Pair("dominican", "DO"), new Pair("puerto rico", "PR"), new Pair("puerto rican", "PR"), new Pair("cuba", "CU"), new Pair("cuban", "CU"), new Pair("venezuela", "VE"), new Pair("venezuelan", "VE"), new Pair("colombia", "CO"), new Pair("colombian", "CO"), new Pair("panama", "PA"), new Pair("panamanian", "PA"), new Pair("japan", "JP"), new Pair("japanese", "JP"), new Pair("china", "CN"), new Pair("chinese", "CN"), new Pair("south korea", "KR"), new Pair("korea", "KR"), new Pair("korean", "KR"), new Pair("australia", "AU"), new Pair("australian", "AU"), new Pair("new zealand", "NZ"), new Pair("nigeria", "NG"), new Pair("nigerian", "NG"), new Pair("cameroon", "CM"), new Pair("cameroonian", "CM"), new Pair("senegal", "SN"), new Pair("senegalese", "SN"), new Pair("ghana", "GH"), new Pair("ghanaian", "GH"), new Pair("ivory coast", "CI"), new Pair("cote d'ivoire", "CI"), new Pair("jamaica", "JM"), new Pair("jamaican", "JM")});
        countryCodes = mapFromPairs;
    }

    // Turns a two-letter country code into its regional-indicator flag emoji.
    public static String toFlagEmoji(String str) {
        // Null input returns null instead of failing in trim.
        if (str == null) {
            return null;
        }
        Locale locale = Locale.US;
        // The argument is trimmed before the length check, so surrounding spaces never count
        // toward it. Locale.US is passed so the result does not depend on the device's default
        // locale.
        String upper = CommonUtils2.toUpperCaseIn(locale, StringsKt.trim(str).toString(), locale);
        // Anything that is not exactly two characters after trimming, such as "USA" or "U", is
        // turned into null and rejected just below.
        if (upper.length() != 2) {
            upper = null;
        }
        String code = upper;
        if (code == null) {
            return null;
        }
        for (int i = 0; i < code.length(); i++) {
            char charAt = code.charAt(i);
            // '[' is the character right after 'Z', so this rejects any character outside A to Z,
            // including digits and accented letters. One bad character gives null for the whole
            // code.
            if ('A' > charAt || charAt >= '[') {
                return null;
            }
        }
        StringBuilder sb = new StringBuilder();
        int length = code.length();
        int i2 = 0;
        while (i2 < length) {
            char ch = code.charAt(i2);
            i2++;
            // 127397 is U+1F1E6, regional indicator A, minus 'A', so each letter maps to its own
            // regional indicator. For "US", 'U' (85) becomes 127482 and 'S' (83) becomes 127480,
            // and the two together render as one flag. appendCodePoint writes each value as a
            // surrogate pair, so the result is four chars long.
            sb.appendCodePoint(ch + 127397);
        }
        return sb.toString();
    }
}
