/*
 * Turns nationality words or two-letter country codes into flag emoji strings. nationalityFlag
 * trims and lowercases its input, looks it up in the fixed name-to-code map, and passes the code
 * (or null on a miss) to isoFlag, which builds the flag from two Unicode regional-indicator code
 * points. Both functions return null instead of throwing for unknown or malformed input.
 */
package app.fenvarex.player.util

import java.util.Locale

/**
 * Maps a player's nationality or ISO country code to an emoji flag. The map is
 * not a full ISO dataset; unrecognized strings just give no flag.
 */
object Flags {
    /**
     * Keys must be lowercase and single-spaced to match, since lookups only trim and lowercase;
     * several spellings can point at one code, such as "scotland" and "english" both giving "GB".
     */
    private val NATIONALITY_ISO: Map<String, String> = mapOf(
        "united states" to "US", "usa" to "US", "american" to "US",
        "canada" to "CA", "canadian" to "CA",
        "united kingdom" to "GB", "great britain" to "GB", "britain" to "GB", "british" to "GB",
            "england" to "GB", "english" to "GB", "scotland" to "GB", "wales" to "GB",
        "ireland" to "IE", "irish" to "IE",
        "spain" to "ES", "spanish" to "ES",
        "france" to "FR", "french" to "FR",
        "germany" to "DE", "german" to "DE",
        "italy" to "IT", "italian" to "IT",
        "portugal" to "PT", "portuguese" to "PT",
        "netherlands" to "NL", "dutch" to "NL",
        "belgium" to "BE", "belgian" to "BE",
        "greece" to "GR", "greek" to "GR",
        "serbia" to "RS", "serbian" to "RS",
        "croatia" to "HR", "croatian" to "HR",
        "slovenia" to "SI", "slovenian" to "SI",
        "lithuania" to "LT", "lithuanian" to "LT",
        "latvia" to "LV", "latvian" to "LV",
        "turkey" to "TR", "turkish" to "TR",
        "israel" to "IL", "israeli" to "IL",
        "russia" to "RU", "russian" to "RU",
        "ukraine" to "UA", "ukrainian" to "UA",
        "poland" to "PL", "polish" to "PL",
        "czech republic" to "CZ", "czechia" to "CZ", "czech" to "CZ",
        "sweden" to "SE", "swedish" to "SE",
        "finland" to "FI", "finnish" to "FI",
        "norway" to "NO", "norwegian" to "NO",
        "denmark" to "DK", "danish" to "DK",
        "switzerland" to "CH", "swiss" to "CH",
        "austria" to "AT", "austrian" to "AT",
        "brazil" to "BR", "brazilian" to "BR",
        "argentina" to "AR", "argentine" to "AR", "argentinian" to "AR",
        "mexico" to "MX", "mexican" to "MX",
        "dominican republic" to "DO", "dominican" to "DO",
        "puerto rico" to "PR", "puerto rican" to "PR",
        "cuba" to "CU", "cuban" to "CU",
        "venezuela" to "VE", "venezuelan" to "VE",
        "colombia" to "CO", "colombian" to "CO",
        "panama" to "PA", "panamanian" to "PA",
        "japan" to "JP", "japanese" to "JP",
        "china" to "CN", "chinese" to "CN",
        "south korea" to "KR", "korea" to "KR", "korean" to "KR",
        "australia" to "AU", "australian" to "AU",
        "new zealand" to "NZ",
        "nigeria" to "NG", "nigerian" to "NG",
        "cameroon" to "CM", "cameroonian" to "CM",
        "senegal" to "SN", "senegalese" to "SN",
        "ghana" to "GH", "ghanaian" to "GH",
        "ivory coast" to "CI", "cote d'ivoire" to "CI",
        "jamaica" to "JM", "jamaican" to "JM",
    )

    /** ISO 3166-1 alpha-2 → flag emoji (regional-indicator pair), null if the
     *  code isn't exactly two A-Z letters. */
    fun isoFlag(code: String?): String? {
        // Null input returns null here; trimming lets " us " count as "US", and the fixed locale
        // keeps the case mapping independent of the device language.
        val iso = code?.trim()?.uppercase(Locale.US) ?: return null
        // Rejects empty strings, three-letter codes such as "USA", and anything with digits or
        // non-ASCII letters, so the offset below always stays between 0 and 25.
        if (iso.length != 2 || !iso.all { it in 'A'..'Z' }) return null
        // Regional indicator symbol letter A; each later letter sits at the same offset from it as
        // from 'A'.
        val base = 0x1F1E6
        return buildString {
            // For "FR", 'F' gives 0x1F1E6+5 = 0x1F1EB and 'R' gives 0x1F1E6+17 = 0x1F1F7, a pair
            // that renders as one flag.
            iso.forEach { appendCodePoint(base + (it - 'A')) }
        }
    }

    /** Flag emoji for a person's nationality string, or null if we have no
     *  mapping for it. */
    fun nationalityFlag(nationality: String?): String? {
        // "  French " becomes "french" and maps to "FR"; a miss yields a null code, which isoFlag
        // turns into null.
        val key = nationality?.trim()?.lowercase() ?: return null
        return isoFlag(NATIONALITY_ISO[key])
    }
}
