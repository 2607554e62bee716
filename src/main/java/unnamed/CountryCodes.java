package unnamed;

import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * Keys are lowercase country names and demonyms. Several keys share a code, for example "england",
 * "scotland" and "wales" all give GB. Lookups must lowercase their input to match.
 */
public abstract class CountryCodes {
    public static final Map countryCodes;

    static {
        Map mapFromPairs = MapUtils.fromPairs(new Pair2[]{new Pair2("united states", "US"), new Pair2("usa", "US"), new Pair2("american", "US"), new Pair2("canada", "CA"), new Pair2("canadian", "CA"), new Pair2("united kingdom", "GB"), new Pair2("great britain", "GB"), new Pair2("britain", "GB"), new Pair2("british", "GB"), new Pair2("england", "GB"), new Pair2("english", "GB"), new Pair2("scotland", "GB"), new Pair2("wales", "GB"), new Pair2("ireland", "IE"), new Pair2("irish", "IE"), new Pair2("spain", "ES"), new Pair2("spanish", "ES"), new Pair2("france", "FR"), new Pair2("french", "FR"), new Pair2("germany", "DE"), new Pair2("german", "DE"), new Pair2("italy", "IT"), new Pair2("italian", "IT"), new Pair2("portugal", "PT"), new Pair2("portuguese", "PT"), new Pair2("netherlands", "NL"), new Pair2("dutch", "NL"), new Pair2("belgium", "BE"), new Pair2("belgian", "BE"), new Pair2("greece", "GR"), new Pair2("greek", "GR"), new Pair2("serbia", "RS"), new Pair2("serbian", "RS"), new Pair2("croatia", "HR"), new Pair2("croatian", "HR"), new Pair2("slovenia", "SI"), new Pair2("slovenian", "SI"), new Pair2("lithuania", "LT"), new Pair2("lithuanian", "LT"), new Pair2("latvia", "LV"), new Pair2("latvian", "LV"), new Pair2("turkey", "TR"), new Pair2("turkish", "TR"), new Pair2("israel", "IL"), new Pair2("israeli", "IL"), new Pair2("russia", "RU"), new Pair2("russian", "RU"), new Pair2("ukraine", "UA"), new Pair2("ukrainian", "UA"), new Pair2("poland", "PL"), new Pair2("polish", "PL"), new Pair2("czech republic", "CZ"), new Pair2("czechia", "CZ"), new Pair2("czech", "CZ"), new Pair2("sweden", "SE"), new Pair2("swedish", "SE"), new Pair2("finland", "FI"), new Pair2("finnish", "FI"), new Pair2("norway", "NO"), new Pair2("norwegian", "NO"), new Pair2("denmark", "DK"), new Pair2("danish", "DK"), new Pair2("switzerland", "CH"), new Pair2("swiss", "CH"), new Pair2("austria", "AT"), new Pair2("austrian", "AT"), new Pair2("brazil", "BR"), new Pair2("brazilian", "BR"), new Pair2("argentina", "AR"), new Pair2("argentine", "AR"), new Pair2("argentinian", "AR"), new Pair2("mexico", "MX"), new Pair2("mexican", "MX"), new Pair2("dominican republic", "DO"), new Pair2("dominican", "DO"), new Pair2("puerto rico", "PR"), new Pair2("puerto rican", "PR"), new Pair2("cuba", "CU"), new Pair2("cuban", "CU"), new Pair2("venezuela", "VE"), new Pair2("venezuelan", "VE"), new Pair2("colombia", "CO"), new Pair2("colombian", "CO"), new Pair2("panama", "PA"), new Pair2("panamanian", "PA"), new Pair2("japan", "JP"), new Pair2("japanese", "JP"), new Pair2("china", "CN"), new Pair2("chinese", "CN"), new Pair2("south korea", "KR"), new Pair2("korea", "KR"), new Pair2("korean", "KR"), new Pair2("australia", "AU"), new Pair2("australian", "AU"), new Pair2("new zealand", "NZ"), new Pair2("nigeria", "NG"), new Pair2("nigerian", "NG"), new Pair2("cameroon", "CM"), new Pair2("cameroonian", "CM"), new Pair2("senegal", "SN"), new Pair2("senegalese", "SN"), new Pair2("ghana", "GH"), new Pair2("ghanaian", "GH"), new Pair2("ivory coast", "CI"), new Pair2("cote d'ivoire", "CI"), new Pair2("jamaica", "JM"), new Pair2("jamaican", "JM")});
        countryCodes = mapFromPairs;
    }

    // Turns a two-letter country code into its regional-indicator flag emoji.
    public static String toFlagEmoji(String str) {
        if (str == null) {
            return null;
        }
        // Locale.US keeps the upper-casing free of locale-specific rules, such as the Turkish
        // dotted i.
        Locale locale = Locale.US;
        String upper = CommonUtils2.toUpperCaseIn(locale, StringsKt.trim(str).toString(), locale);
        // The trimmed input must be exactly two characters, otherwise there is no flag.
        if (upper.length() != 2) {
            upper = null;
        }
        String code = upper;
        if (code == null) {
            return null;
        }
        for (int i = 0; i < code.length(); i++) {
            char charAt = code.charAt(i);
            // '[' is the character right after 'Z', so only ASCII A–Z pass. Accented or non-Latin
            // letters return null.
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
            // 127397 is U+1F1E6 (regional indicator A) minus 'A' (65). For example, "us" becomes
            // 'U' 85 → U+1F1FA and 'S' 83 → U+1F1F8, the US flag pair.
            sb.appendCodePoint(ch + 127397);
        }
        return sb.toString();
    }
}
