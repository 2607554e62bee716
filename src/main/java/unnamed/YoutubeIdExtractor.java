package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class YoutubeIdExtractor {
    /**
     * Ids shorter than six characters are never matched.
     */
    public static final Regex queryIdPattern = new Regex("[?&]v=([A-Za-z0-9_-]{6,})");
    public static final Regex embedIdPattern = new Regex("(?:youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{6,})");

    // Returns the video id from a watch, short or embed link, or null when none is found.
    public static String extractVideoId(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            // The query form is tried first. So a link with both a v= parameter and an /embed/
            // path yields the v= value.
            MatchResult findNext = queryIdPattern.find(str, 0);
            if (findNext != null) {
                return findNext.getGroupValues().get(1);
            }
            MatchResult findNext2 = embedIdPattern.find(str, 0);
            if (findNext2 != null) {
                return findNext2.getGroupValues().get(1);
            }
        }
        return null;
    }
}
