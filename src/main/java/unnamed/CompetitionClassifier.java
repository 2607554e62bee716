/*
 * Sorts a competition into a CompetitionTier from its name, type and country text, and a
 * caller-supplied set of keys can force MAJOR. classify first looks up the key built by idOf. It
 * then lowercases the fields and tests them against the keyword tables through containsAny, and
 * the first rule that matches wins. idOf trims and lowercases name, country and type and joins
 * them with colons, so key lookups ignore case and outer whitespace.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Classifies a competition into a tier.
 *
 * Order: known major key -> type=="cup" -> cup keywords -> international
 * (country blank or in a known region-name set) -> international keywords
 * -> minor keywords -> default MAJOR.
 */
public abstract class CompetitionClassifier {
    /**
     * These are matched as substrings of the lowercased name, so "Copa del Rey" counts as a cup
     * whatever its type.
     */
    public static final List<String> cupKeywords = CollectionsKt.listOf("cup", "copa", "coupe", "trophy", "pokal", "taça");
    /**
     * Each name is compared whole against the trimmed, lowercased country, not as a substring:
     * "Europe " matches, but "Eastern Europe" does not.
     */
    public static final Set<String> regionNames = SetsKt.setOf("europe", "asia", "africa", "south-america", "south america", "north-central america", "north & central america", "international", "world");
    /**
     * Spaces inside entries are part of the match: "uefa " needs a following space, so a name that
     * ends in "uefa" is not caught.
     */
    public static final List<String> internationalKeywords = CollectionsKt.listOf("fifa", "uefa ", "afc champions",
            "caf champions", "concacaf champions", "copa america", "world cup", "nations league", "asian cup", "euro ");
    /**
     * Leading spaces keep entries from matching inside words: " ii" hits "Liga II" but not
     * "Hawaii", and it also hits " iii".
     */
    public static final List<String> minorKeywords = CollectionsKt.listOf(" women", "women's", "feminin", "primavera", " u15",
            " u16", " u17", " u18", " u19", " u20", " u21", " u22", " u23", "under-", "under 1", "under 2", "youth",
            "reserve", " ii", " iii", " b team", "development", "amateur", "junior", "juvenil", "liga 2", "liga 3",
            "division 2", "division 3", "2. bundesliga", "3. liga", "championship 2");

    public static CompetitionTier classify(Competition competition, Set<String> knownMajorKeys) {
        // A known key wins before any keyword rule, so a listed cup or youth competition still
        // comes out MAJOR.
        if (knownMajorKeys.contains(buildKey(competition))) {
            return CompetitionTier.MAJOR;
        }
        String name = competition.getName();
        // A null field becomes an empty string, which contains no keyword and never equals "cup".
        if (name == null) {
            name = "";
        }
        String lowerName = name.toLowerCase(Locale.ROOT);
        String type = competition.getType();
        if (type == null) {
            type = "";
        }
        String lowerType = type.toLowerCase(Locale.ROOT);
        app.fenvarex.player.LeagueCountry country = competition.getCountry();
        String countryName = country != null ? country.getName() : null;
        if (countryName == null) {
            countryName = "";
        }
        String lowerCountry = countryName.toLowerCase(Locale.ROOT);
        // Only the country is trimmed here; the name and type are matched untrimmed, unlike in
        // idOf.
        String trimmedCountry = StringsKt.trim(lowerCountry).toString();
        if (lowerType.equals("cup")) {
            return CompetitionTier.CUP;
        }
        if (containsAny(lowerName, cupKeywords)) {
            return CompetitionTier.CUP;
        }
        // This check runs before the international keywords: a missing or blank country, or one
        // such as "World", makes any competition that is not already a cup INTERNATIONAL, even a
        // youth one.
        if (trimmedCountry.length() == 0 || regionNames.contains(trimmedCountry)) {
            return CompetitionTier.INTERNATIONAL;
        }
        if (containsAny(lowerName, internationalKeywords)) {
            return CompetitionTier.INTERNATIONAL;
        }
        // For example, "Primavera 1" in "Italy" with type "league" gets past every earlier check
        // and ends as MINOR.
        if (containsAny(lowerName, minorKeywords)) {
            return CompetitionTier.MINOR;
        }
        // "Serie A" in "Italy" with type "League" matches no rule and ends here.
        return CompetitionTier.MAJOR;
    }

    /**
     * A case-sensitive substring test, so callers pass text that is already lowercased; a null or
     * empty list gives false.
     */
    private static boolean containsAny(String haystack, List<String> needles) {
        List list = needles;
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(haystack, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same key as idOf; classify uses it for the known-major lookup.
     */
    public static String buildKey(Competition competition) {
        return idOf(competition);
    }

    /** The key that favourites and known majors are stored under (see classify). */
    public static String idOf(Competition competition) {
        String name = competition.getName();
        String nameKey;
        String trimmedName;
        // trim never returns null, so only a null name leads to the empty part.
        if (name != null && (trimmedName = StringsKt.trim(name).toString()) != null) {
            nameKey = trimmedName.toLowerCase(Locale.ROOT);
        } else {
            nameKey = null;
        }
        if (nameKey == null) {
            nameKey = "";
        }
        app.fenvarex.player.LeagueCountry country = competition.getCountry();
        String countryName = country != null ? country.getName() : null;
        String countryKey = null;
        String trimmedCountry;
        if (countryName != null && (trimmedCountry = StringsKt.trim(countryName).toString()) != null) {
            countryKey = trimmedCountry.toLowerCase(Locale.ROOT);
        }
        if (countryKey == null) {
            countryKey = "";
        }
        String typeKey = null;
        String type = competition.getType();
        if (type != null) {
            String trimmedType = StringsKt.trim(type).toString();
            if (trimmedType != null) {
                typeKey = trimmedType.toLowerCase(Locale.ROOT);
            }
        }
        // An empty field still keeps its colon: name " Premier League ", country "England" and no
        // type give "premier league:england:"; a limit of -1 means nothing is truncated.
        return CollectionsKt.joinToString(CollectionsKt.listOf(nameKey, countryKey, typeKey != null ? typeKey : ""), ":", "", "", -1, "...", null);
    }
}
