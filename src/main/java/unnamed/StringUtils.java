package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Name shortening for the league page's fight cards.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** "First Middle Last" gives "F. Last"; a single word comes back unchanged, untrimmed. */
    public static String compactName(String full) {
        List<String> parts = new ArrayList<>();
        for (String part : StringsKt.trim(full).toString().split(" ")) {
            if (!StringsKt.isBlank(part)) {
                parts.add(part);
            }
        }
        return parts.size() >= 2 ? parts.get(0).substring(0, 1) + ". " + parts.get(parts.size() - 1) : full;
    }
}
