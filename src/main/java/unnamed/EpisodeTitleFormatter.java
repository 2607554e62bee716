/*
 * Builds the playback episode label from season, episode and title, and holds two regular
 * expressions for title text.
 */
package unnamed;

import app.fenvarex.player.R;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class EpisodeTitleFormatter {
    /**
     * Matches a four-digit number in parentheses at the very end of the text, with any whitespace
     * around it.
     */
    public static final Regex YEAR_SUFFIX_PATTERN = new Regex("\\s*\\(\\d{4}\\)\\s*$");
    /**
     * Case-insensitive. It matches an optional dash or colon, then S with 1 to 3 digits, then E
     * with 1 to 4 digits, then a dash or colon separator or plain whitespace. Group 1 captures the
     * rest.
     */
    public static final Regex EPISODE_PREFIX_PATTERN = new Regex(
            "\\s*[-\\u2013\\u2014:]?\\s*S\\d{1,3}\\s*E\\d{1,4}(?:\\s*[-\\u2013\\u2014:]\\s*|\\s+)(.*)",
            RegexOption.IGNORE_CASE
    );

    public static String formatEpisodeLabel(
            Integer seasonNumber,
            Integer episodeNumber,
            String episodeTitle,
            TextSettings textSettings) {
        String episodeTitle2 = (episodeTitle == null || StringsKt.isBlank(episodeTitle))
                ? null
                : episodeTitle;
        // Zero or negative numbers count as missing. Season 2, episode 5, title "Pilot" uses
        // playback_episode_line. Season 0 with that title returns just "Pilot". No numbers and a
        // blank title give "".
        Integer season = (seasonNumber == null || seasonNumber <= 0) ? null : seasonNumber;
        Integer episode = (episodeNumber == null || episodeNumber <= 0) ? null : episodeNumber;
        if (season != null && episode != null) {
            return episodeTitle2 == null
                    ? textSettings.getFormattedString(R.string.playback_episode_number, season, episode)
                    : textSettings.getFormattedString(R.string.playback_episode_line, season, episode, episodeTitle2);
        }
        return episodeTitle2 != null ? episodeTitle2 : "";
    }
}
