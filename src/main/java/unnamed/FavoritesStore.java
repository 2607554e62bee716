package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The multiview picker's store (the second value of the screen's repository provider): a playlist's live TV
 * categories and a category's channels. Both are suspend calls: each returns its result or COROUTINE_SUSPENDED and
 * later resumes continuation.
 */
public interface FavoritesStore {
    /** The categories of the playlist playlistId, as CategoryInfo. */
    Object load(String playlistId, Continuation continuation);

    /** The channels, as PlaylistEntry, of the category request.title in the playlist request.subtitle. */
    Object loadChannels(StringPair6 request, Continuation continuation);
}
