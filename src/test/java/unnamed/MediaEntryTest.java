/*
 * Builds entries with the same progress, media type and id, varying only the playlist id and the
 * TMDB id. It checks that matching pairs are equal, hash alike and are found in a HashSet, while
 * another playlist id or a null TMDB id makes them unequal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.fenvarex.player.RecentlyWatchedMetadata;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Bookmark entries are matched through hash sets, so equal entries must hash alike. */
public class MediaEntryTest {
    private static MediaEntry entry(String playlistId, Integer tmdbId) {
        RecentlyWatchedMetadata progress = new RecentlyWatchedMetadata(120L, 600L, true, 20, "42", "movie", false, null, null, null, 7, null, null);
        return new MediaEntry("movie", "42", progress, playlistId, tmdbId);
    }

    @Test
    public void equalEntriesHashAlikeAndOthersDiffer() {
        MediaEntry first = entry("pl-1", 7);
        MediaEntry same = entry("pl-1", 7);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        Set<MediaEntry> seen = new HashSet<>();
        seen.add(first);
        assertTrue(seen.contains(same));
        assertNotEquals(first, entry("pl-2", 7));
        // A different playlist id must also change the hash, which the equals contract alone would
        // not require.
        assertNotEquals(first.hashCode(), entry("pl-2", 7).hashCode());
        assertNotEquals(first, entry("pl-1", null));
    }
}
