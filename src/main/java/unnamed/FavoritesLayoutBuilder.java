/*
 * Builds string identity keys for favorites in each supported layout section, and turns a
 * MediaItem into the MediaPlaylistRef those keys are computed from. getFavoriteItem normalizes the
 * playlist id and TMDB id first. identityKey then picks a key scheme per section: it prefers a
 * positive TMDB id for movies and TV, and it requires a playlist id for live TV.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoritesLayoutBuilder {
    /**
     * Exactly the five section names identityKey accepts; any other name makes it throw
     * IllegalStateException.
     */
    public static final List supportedSections = CollectionsKt.listOf(new String[]{"live-tv", "tv", "movie", "collection", "person"});

    public static String identityKey(String str, MediaPlaylistRef mediaPlaylistRef) {
        String str3;
        str.getClass();
        mediaPlaylistRef.getClass();
        switch (str) {
            case "collection":
                return RequestFactory.concat2("collection|", mediaPlaylistRef.getMediaId());
            // Person keys use the TMDB id when present, otherwise the media id.
            case "person":
                Object tmdbId = mediaPlaylistRef.getTmdbId();
                if (tmdbId == null) {
                    tmdbId = mediaPlaylistRef.getMediaId();
                }
                return "person|" + tmdbId;
            // Movies and TV key on a positive TMDB id, so a movie with id 550 gives
            // movie|tmdb|550. A zero, negative or null id falls back to section|playlist|mediaId,
            // with a missing playlist written as empty, as in tv||12.
            case "tv":
            case "movie":
                Number tmdbId2 = mediaPlaylistRef.getTmdbId();
                if (tmdbId2 != null) {
                    if (tmdbId2.intValue() <= 0) {
                        tmdbId2 = null;
                    }
                    if (tmdbId2 != null) {
                        return str + "|tmdb|" + tmdbId2.intValue();
                    }
                }
                str3 = mediaPlaylistRef.getPlaylistId();
                return str + '|' + (str3 != null ? str3 : "") + '|' + mediaPlaylistRef.getMediaId();
            // Live TV needs a non-blank playlist id and throws NullPointerException without one,
            // giving keys like live-tv|p1|7.
            case "live-tv":
                str3 = mediaPlaylistRef.getPlaylistId();
                if (str3 == null || StringsKt.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 == null) {
                    Intrinsics.throwJavaNpe("Required value was null.");
                    return null;
                }
                StringBuilder sb = new StringBuilder(str);
                sb.append('|');
                sb.append(str3);
                sb.append('|');
                sb.append(mediaPlaylistRef.getMediaId());
                return sb.toString();
            default:
                throw new IllegalStateException("Unsupported Favorites layout section: ".concat(str).toString());
        }
    }

    public static MediaPlaylistRef getFavoriteItem(MediaItem mediaItem, boolean z) {
        String playlistId = mediaItem.getPlaylistId();
        // A blank playlist id is treated the same as none.
        if (playlistId == null || StringsKt.isBlank(playlistId)) {
            playlistId = null;
        }
        // When z is true a playlist identity is required, so a missing one throws
        // NullPointerException instead of returning a ref.
        if (z && playlistId == null) {
            Intrinsics.throwJavaNpe("A Live TV favorite is missing its playlist identity");
            return null;
        }
        String mediaId = String.valueOf(mediaItem.getMediaId());
        int tmdbId = mediaItem.getTmdbId();
        // Live TV entries never carry a TMDB id
        return new MediaPlaylistRef(mediaId, (tmdbId <= 0 || Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv")) ? null : Integer.valueOf(tmdbId), playlistId);
    }
}
