/*
 * Turns a watchlist snapshot and one section's requested order into a layout request that covers
 * all five Favorites sections. Each section's media becomes layout items. The overridden section
 * is then merged by identity, so the requested order comes first and any server items it did not
 * mention follow. The request carries the revision the caller expects the server to still hold.
 * Identities key live TV by playlist and media id, and people by TMDB or media id. Collections are
 * keyed by media id, and shows or movies by a positive TMDB id, or else by playlist and media id.
 */
package app.fenvarex.player

internal object FavoritesLayoutBuilder {
    private val mediaTypes = listOf("live-tv", "tv", "movie", "collection", "person")

    fun build(
        data: WatchlistDataResponse,
        expectedRevision: Long,
        override: FavoritesSectionOrder
    ): FavoritesLayoutRequest {
        // An override naming any other section fails with IllegalArgumentException before any item
        // is converted.
        require(override.mediaType in mediaTypes) {
            "Unsupported Favorites layout section: ${override.mediaType}"
        }
        // mapOf keeps insertion order, which the key check below relies on. A live TV item without
        // a non-blank playlist throws here, and a null people list gives an empty section.
        val resolved = mapOf(
            "live-tv" to data.liveTv.map { it.toLayoutItem(requirePlaylist = true) },
            "tv" to data.series.map { it.toLayoutItem(requirePlaylist = false) },
            "movie" to data.movies.map { it.toLayoutItem(requirePlaylist = false) },
            "collection" to data.collections.map { FavoritesLayoutItem(it.id.toString()) },
            "person" to (data.people ?: emptyList()).map {
                // personId fills both fields, so identityOf keys people by that id.
                FavoritesLayoutItem(mediaId = it.personId.toString(), tmdbId = it.personId)
            }
        ).toMutableMap()
        // Only the overridden section is reordered; every other section is sent back exactly as
        // the server returned it.
        resolved[override.mediaType] = mergeSection(
            override.mediaType,
            resolved.getValue(override.mediaType),
            override.items
        )
        // Putting a value under an existing key keeps its position, so the keys stay in mediaTypes
        // order.
        check(resolved.keys.toList() == mediaTypes)
        return FavoritesLayoutRequest(expectedRevision, resolved)
    }

    /**
     * Example: server A, B, C with desired C, X, A gives C, A, B; X is dropped because the server
     * does not hold it.
     */
    private fun mergeSection(
        mediaType: String,
        serverItems: List<FavoritesLayoutItem>,
        desiredItems: List<FavoritesLayoutItem>
    ): List<FavoritesLayoutItem> {
        // A later duplicate identity overwrites the earlier one, so the map comes out smaller than
        // the list and the check below rejects it.
        val actualByIdentity = LinkedHashMap<String, FavoritesLayoutItem>()
        serverItems.forEach { item ->
            actualByIdentity[identityOf(mediaType, item)] = item
        }
        require(actualByIdentity.size == serverItems.size) {
            "The server returned duplicate Favorites identities in $mediaType"
        }

        // The set keeps the requested order, and its size check catches a request that names the
        // same identity twice.
        val desiredIdentities = mutableSetOf<String>()
        desiredItems.forEach { item ->
            desiredIdentities += identityOf(mediaType, item)
        }
        require(desiredIdentities.size == desiredItems.size) {
            "The requested Favorites order contains duplicate identities in $mediaType"
        }

        // Requested order first, then any server items the request did not mention.
        return desiredIdentities.mapNotNull(actualByIdentity::get) +
            serverItems.filter { identityOf(mediaType, it) !in desiredIdentities }
    }

    internal fun identityOf(mediaType: String, item: FavoritesLayoutItem): String {
        // A null, zero or negative TMDB id counts as absent, so shows and movies fall back to
        // playlist and media id, for example "movie|p1|42" rather than "movie|tmdb|550".
        val tmdbId = (item.tmdbId ?: 0).takeIf { it > 0 }
        // Live TV requires a non-blank playlist, and requireNotNull throws otherwise. People use
        // tmdbId whenever it is non-null, even when it is not positive.
        return when (mediaType) {
            "live-tv" -> "$mediaType|${requireNotNull(item.playlistId?.takeIf { it.isNotBlank() })}|${item.mediaId}"
            "person" -> "person|${item.tmdbId ?: item.mediaId}"
            "collection" -> "collection|${item.mediaId}"
            "tv", "movie" -> tmdbId?.let { "$mediaType|tmdb|$it" }
                ?: "$mediaType|${item.playlistId.orEmpty()}|${item.mediaId}"
            else -> error("Unsupported Favorites layout section: $mediaType")
        }
    }

    /**
     * A blank playlist is normalized to null. The TMDB id is kept only when it is positive and the
     * item is not live TV.
     */
    private fun MediaItem.toLayoutItem(requirePlaylist: Boolean): FavoritesLayoutItem {
        val normalizedPlaylist = playlistId?.takeIf { it.isNotBlank() }
        if (requirePlaylist && normalizedPlaylist == null) {
            throw IllegalArgumentException("A Live TV favorite is missing its playlist identity")
        }
        return FavoritesLayoutItem(
            mediaId = mediaId.toString(),
            tmdbId = tmdbId.takeIf { it > 0 && mediaType != "live-tv" },
            playlistId = normalizedPlaylist
        )
    }

    /**
     * A playlist is required only for live TV media.
     */
    fun itemFromMedia(media: MediaItem): FavoritesLayoutItem =
        media.toLayoutItem(requirePlaylist = media.mediaType == "live-tv")
}
