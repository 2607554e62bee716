/*
 * Normalizes free-text sport, league and series names into lowercase hyphenated slugs and maps
 * them to categories. Four motorsport series are recognised by exact slug, by their matchesSeries
 * check or by alias substrings. Every lookup goes through slugify, so input differing only in
 * case, spacing or underscores resolves the same way.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class SportsCategories {
    /**
     * Keyed by series slug; Kotlin's mapOf keeps insertion order, so iteration always checks
     * formula-1, nascar, indycar and motogp in that order.
     */
    public static final Map sportsByName;
    public static final Set sportNames;

    static {
        sportsByName = MapsKt.mapOf(new Pair[]{
                new Pair("formula-1", new SeriesAliasMatcher("formula-1", "formula-1", CollectionsKt.listOf(new String[]{"formula 1", "formula one", "f1"}))),
                new Pair("nascar", new SeriesAliasMatcher("nascar", "nascar", LeagueScheduleUtils.singletonListOf("nascar"))),
                new Pair("indycar", new SeriesAliasMatcher("indycar", "indycar", CollectionsKt.listOf(new String[]{"indycar", "indy car"}))),
                new Pair("motogp", new SeriesAliasMatcher("motogp", "motogp", CollectionsKt.listOf(new String[]{"motogp", "moto gp"})))
        });
        sportNames = SetsKt.setOf(new String[]{"afl", "american-football", "baseball", "basketball", "boxing", "cricket", "fighting", "football", "formula-1", "golf", "handball", "hockey", "ice-hockey", "indycar", "mma", "motogp", "motorsport", "motorsports", "nascar", "racket-sports", "rugby", "soccer", "tennis", "volleyball", "wrestling"});
    }

    /**
     * Maps a league name to its sport category by exact slug, or returns null for anything
     * unlisted. For example, "PGA Tour" becomes "pga-tour" and returns "golf"; a null name
     * slugifies to "" and returns null.
     */
    public static String leagueToCategory(String str) {
        String slugify = slugify(str);
        switch (slugify) {
            case "premiership-rugby":
                return "rugby";
            case "college-football":
                return "american-football";
            case "korn-ferry-tour":
                return "golf";
            case "rugby-world-cup":
                return "rugby";
            case "motogp":
                return "motorsports";
            case "nascar":
                return "motorsports";
            case "champions-tour":
                return "golf";
            case "dp-world-tour":
                return "golf";
            case "united-rugby-championship":
                return "rugby";
            case "afl":
                return "afl";
            case "ipl":
                return "cricket";
            case "mlb":
                return "baseball";
            case "mlc":
                return "cricket";
            case "nba":
                return "basketball";
            case "nfl":
                return "american-football";
            case "nhl":
                return "hockey";
            case "tgl":
                return "golf";
            case "lpga":
                return "golf";
            case "cricket":
                return "cricket";
            case "super-rugby":
                return "rugby";
            case "liv-golf":
                return "golf";
            case "pga-tour":
                return "golf";
            case "formula-1":
                return "motorsports";
            case "indycar":
                return "motorsports";
            default:
                return null;
        }
    }

    /**
     * Matching is by substring on slugs. For example, "2024 Formula 1 GP" becomes
     * "2024-formula-1-gp", which contains "formula-1" and so matches. Blank text or an empty alias
     * list returns false at once.
     */
    public static boolean matchesAnyAlias(String str, List list) {
        String slugify = slugify(str);
        if (StringsKt.isBlank(slugify) || list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (StringsKt.contains(slugify, slugify((String) it.next()), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks three fields in order: an exact "formula-1" slug in str2, then one of four spellings
     * in str, then alias substrings in str3. For example, a str of "Formula One" slugifies to
     * "formula-one" and returns true.
     */
    public static boolean isFormula1(String str, String str2, String str3) {
        if (!slugify(str2).equals("formula-1")) {
            if (SetsKt.setOf(new String[]{"formula-1", "f1", "formula1", "formula-one"}).contains(slugify(str))) {
                return true;
            }
            return matchesAnyAlias(str3, ((SeriesAliasMatcher) MapsKt.getValue(sportsByName, "formula-1")).tags);
        }
        return true;
    }

    /**
     * Same order as isFormula1, except that str is only compared with "motogp" itself before the
     * alias check on str3.
     */
    public static boolean isMotoGp(String str, String str2, String str3) {
        if (!slugify(str2).equals("motogp") && !slugify(str).equals("motogp")) {
            return matchesAnyAlias(str3, ((SeriesAliasMatcher) MapsKt.getValue(sportsByName, "motogp")).tags);
        }
        return true;
    }

    /**
     * Numbers are truncated to a long, so 12.7 gives "12". Other values use toString, with a
     * trailing ".0" stripped before trimming: "42.0" gives "42", but "42.0 " keeps ".0" because
     * the space hides the suffix. A null value gives "".
     */
    public static String normalizeId(Object obj) {
        if (obj instanceof Number) {
            return String.valueOf(((Number) obj).longValue());
        }
        String valueOf = obj != null ? obj.toString() : null;
        if (valueOf == null) {
            valueOf = "";
        }
        CharSequence removeSuffix = StringsKt.removeSuffix(valueOf, ".0");
        CharSequence trim = StringsKt.trim(removeSuffix);
        return trim.toString();
    }

    /**
     * Null becomes "". For example, " Formula_1  GP " is trimmed and lowercased to "formula_1
     * gp", then runs of whitespace or underscores become "-", giving "formula-1-gp". Locale.US
     * keeps lowercasing independent of the device locale.
     */
    public static String slugify(String str) {
        if (str == null) {
            str = "";
        }
        String obj = StringsKt.trim(str).toString();
        Locale locale = Locale.US;
        String lowerCase = obj.toLowerCase(locale);
        Pattern compile = Pattern.compile("[\\s_]+");
        String replaceAll = compile.matcher(lowerCase).replaceAll("-");
        // Collapsing repeated hyphens turns inputs such as "indy - car" into "indy-car" rather
        // than "indy---car".
        Pattern compile2 = Pattern.compile("-+");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("-");
        return replaceAll2;
    }

    /**
     * Resolves a series slug by falling through four checks and stopping at the first hit. An
     * exact map key in str2 comes first, then matchesSeries on str4, then matchesSeries on str,
     * then alias substrings in str3. Within each check the first series in map order wins. If
     * nothing matches, the result is null.
     */
    public static String resolveSport(String str, String str2, String str3, String str4) {
        Object obj;
        Object obj2;
        Object obj3;
        SeriesAliasMatcher seriesAliasMatcher = (SeriesAliasMatcher) sportsByName.get(slugify(str2));
        if (seriesAliasMatcher != null) {
            return seriesAliasMatcher.slug;
        }
        String slugify = slugify(str4);
        Iterator it = sportsByName.values().iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((SeriesAliasMatcher) obj2).matchesSeries(slugify)) {
                break;
            }
        }
        SeriesAliasMatcher seriesAliasMatcher2 = (SeriesAliasMatcher) obj2;
        if (seriesAliasMatcher2 != null) {
            return seriesAliasMatcher2.slug;
        }
        String slugify2 = slugify(str);
        Iterator it2 = sportsByName.values().iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = it2.next();
            if (((SeriesAliasMatcher) obj3).matchesSeries(slugify2)) {
                break;
            }
        }
        SeriesAliasMatcher seriesAliasMatcher3 = (SeriesAliasMatcher) obj3;
        if (seriesAliasMatcher3 != null) {
            return seriesAliasMatcher3.slug;
        }
        Iterator it3 = sportsByName.values().iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next = it3.next();
            // Because alias matching is by substring, this last fallback takes the first series
            // whose alias appears anywhere in str3.
            if (matchesAnyAlias(str3, ((SeriesAliasMatcher) next).tags)) {
                obj = next;
                break;
            }
        }
        SeriesAliasMatcher seriesAliasMatcher4 = (SeriesAliasMatcher) obj;
        if (seriesAliasMatcher4 != null) {
            return seriesAliasMatcher4.slug;
        }
        return null;
    }
}
