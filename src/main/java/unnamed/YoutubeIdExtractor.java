package unnamed;

import kotlin.text.StringsKt;

public abstract class YoutubeIdExtractor {
    /**
     * Ids shorter than six characters are never matched.
     */
    public static final IdExtractor queryIdPattern = new IdExtractor("[?&]v=([A-Za-z0-9_-]{6,})");
    public static final IdExtractor embedIdPattern = new IdExtractor("(?:youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{6,})");

    // Returns the video id from a watch, short or embed link, or null when none is found.
    public static String extractVideoId(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            // The query form is tried first. So a link with both a v= parameter and an /embed/
            // path yields the v= value.
            RegexMatchResult findNext = IdExtractor.find(queryIdPattern, str);
            if (findNext != null) {
                return (String) ((MatchGroupList) findNext.getGroups()).get(1);
            }
            RegexMatchResult findNext2 = IdExtractor.find(embedIdPattern, str);
            if (findNext2 != null) {
                return (String) ((MatchGroupList) findNext2.getGroups()).get(1);
            }
        }
        return null;
    }
}
