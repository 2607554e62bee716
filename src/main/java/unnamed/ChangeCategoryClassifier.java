/*
 * Holds a static table of five category-to-keyword pairs, built once when the class loads, and a
 * classify method that reads it. Lines that hit no keyword get GENERAL.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * Keyword-driven classifier that maps a raw change line to one of the fixed change categories.
 * Rules are checked in order; the first keyword hit wins.
 */
public abstract class ChangeCategoryClassifier {
    /**
     * List order is the priority. For example, "fixed token leak" becomes SECURITY, because
     * "token" is tested before PERF's "leak" and FIX's "fixed".
     */
    public static final List rules;
    static {
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair(ChangeCategory.SECURITY, CollectionsKt.listOf(new String[]{"security", "privacy", "auth", "token", "cred"}));
        pairs[1] = new Pair(ChangeCategory.PERF, CollectionsKt.listOf(new String[]{"performance", "perf", "memory", "optimized", "optimise", "speed", "faster", "latency", "leak"}));
        // The space- and slash-padded forms of "ui" keep words that merely contain those letters,
        // such as "build", from matching.
        pairs[2] = new Pair(ChangeCategory.UI, CollectionsKt.listOf(new String[]{"ui ", " ui", "ui/", "/ui", "layout", "design", "redesign", "theme", "font", "icon", "animation", "tweaks", "polish"}));
        pairs[3] = new Pair(ChangeCategory.FIX, CollectionsKt.listOf(new String[]{"fixed", " fix", "fix ", "fixes", "bug"}));
        pairs[4] = new Pair(ChangeCategory.FEATURE, CollectionsKt.listOf(new String[]{"added", "support for", "support compat", "enhancement", "new", "introduc"}));
        rules = CollectionsKt.listOf(pairs);
    }

    public static ChangeCategory classify(String line) {
        // Hyphens become spaces before lowercasing. So "Crash-fix" turns into "crash fix" and
        // matches " fix", where the raw text would fall through to GENERAL. Locale.ROOT keeps the
        // case folding independent of the device locale.
        String normalized = StringsKt.replace(line, '-', ' ', false).toLowerCase(Locale.ROOT);
        for (Pair pair : (List<Pair>) rules) {
            ChangeCategory category = (ChangeCategory) pair.getFirst();
            List keywords = (List) pair.getSecond();
            for (Object keyword : keywords) {
                // ignoreCase is false, so this is a plain substring test; the case was already
                // folded above.
                if (StringsKt.contains(normalized, (String) keyword, false)) {
                    return category;
                }
            }
        }
        return ChangeCategory.GENERAL;
    }
}
