package app.fenvarex.player

import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.model.SortDirection
import app.fenvarex.player.domain.model.SortOption
import java.util.Locale
import kotlin.math.pow

/**
 * Sorting of watchlist items by a [SortConfig], with pinned items kept on top.
 */
object WatchlistSorter {
  /**
   * CUSTOM is deliberately left out here: it is valid to load but is handled separately from these
   * sortable options.
   */
  val SUPPORTED_OPTIONS: List<SortOption> = listOf(SortOption.NAME, SortOption.RECENTLY_WATCHED, SortOption.DATE_ADDED)

  val DEFAULT_CONFIG = SortConfig(SortOption.NAME, SortDirection.ASCENDING)

  /**
   * Map a stored [FavoritesSortPreference] to a local [SortConfig]. Returns null for an unknown
   * or unsupported option or an unknown direction string rather than defaulting silently.
   */
  fun configFromPreference(preference: FavoritesSortPreference): SortConfig? {
    // CUSTOM is accepted even though it is not in SUPPORTED_OPTIONS. Any other option outside that
    // list yields null.
    val option = SortOption.entries.firstOrNull { it.apiValue == preference.option }
      ?.takeIf { it == SortOption.CUSTOM || it in SUPPORTED_OPTIONS }
      ?: return null
    val direction = SortDirection.entries.firstOrNull { it.apiValue == preference.direction } ?: return null
    return SortConfig(option, direction)
  }

  /**
   * Build the update request for [config], stamped with [expectedRevision].
   */
  fun updateRequestFromConfig(config: SortConfig, expectedRevision: Long) = FavoritesSortPreferenceUpdateRequest(
    option = config.option.apiValue,
    direction = config.direction.apiValue,
    expectedRevision = expectedRevision,
  )

  /**
   * The direction is never used, because sort returns CUSTOM input unchanged before reading it.
   */
  fun customConfig(): SortConfig = SortConfig(SortOption.CUSTOM, SortDirection.DESCENDING)

  /**
   * Returns [items] ordered per [config], with pinned items moved to the top. [originalOrder]
   * (built via [originalOrderOf]) breaks ties. [SortOption.CUSTOM] returns [items] unchanged.
   */
  fun sort(items: List<MediaItem>, config: SortConfig, originalOrder: Map<String, Int>): List<MediaItem> {
    // Pinned items are not moved to the top in this case either.
    if (config.option == SortOption.CUSTOM) return items
    val asc = config.direction == SortDirection.ASCENDING
    val sorted = when (config.option) {
      SortOption.NAME -> items.sortedWith(
        { a, b ->
          var result = nameComparator(a, b)
          // The result is negated before the tie-break, so equal names keep their original order
          // in both directions.
          if (!asc) result = -result
          // Ties keep the original order, independent of direction.
          if (result == 0) originalIndex(a, originalOrder).compareTo(originalIndex(b, originalOrder)) else result
        },
      )

      SortOption.RECENTLY_WATCHED -> {
        // The time is read once so that every comparison in this sort scores items against the
        // same instant, which keeps the comparator consistent.
        val now = System.currentTimeMillis()
        val recencyIndex = movieSeriesRecencyIndex()
        items.sortedWith(
          { a, b ->
            var result = recencyComparator(a, b, now, recencyIndex)
            if (!asc) result = -result
            if (result == 0) originalIndex(a, originalOrder).compareTo(originalIndex(b, originalOrder)) else result
          },
        )
      }

      SortOption.DATE_ADDED -> {
        // Without a bookmarkedAt on every item, fall back to the original order (reversed when ascending).
        if (items.any { it.bookmarkedAt.isNullOrBlank() }) {
          // This returns early, so pinning is applied here rather than at the end. In ascending
          // order the original order is reversed.
          return applyPinnedTop(
            items.sortedBy { originalIndex(it, originalOrder) }
              .let { if (asc) it.asReversed() else it },
          )
        } else {
          items.sortedWith(
            { a, b ->
              val addedA = checkNotNull(a.bookmarkedAt)
              val addedB = checkNotNull(b.bookmarkedAt)
              // This compares strings, so the order is chronological only if every bookmarkedAt
              // uses the same fixed-width, most-significant-first format.
              var result = addedA.compareTo(addedB)
              if (!asc) result = -result
              if (result == 0) originalIndex(a, originalOrder).compareTo(originalIndex(b, originalOrder)) else result
            },
          )
        }
      }

      // CUSTOM is handled by the early return above.
      else -> items
    }
    return applyPinnedTop(sorted)
  }

  /**
   * Position of every item in [items], keyed by [identityOf]; used as the tie-breaker in [sort].
   */
  fun originalOrderOf(items: List<MediaItem>): Map<String, Int> = items.withIndex()
    .associate { (index, item) -> identityOf(item) to index }

  /**
   * An unknown option falls back to DEFAULT_CONFIG as a whole. An unknown direction only replaces
   * the direction. Unlike configFromPreference, this never returns null.
   */
  fun loadPersistedConfig(): SortConfig {
    val option = AppPrefs.watchlistSortOption
      ?.let { saved -> SortOption.entries.firstOrNull { it.apiValue == saved } }
      ?.takeIf { it == SortOption.CUSTOM || it in SUPPORTED_OPTIONS }
      ?: return DEFAULT_CONFIG
    val direction = SortDirection.entries.firstOrNull { it.apiValue == AppPrefs.watchlistSortDirection }
      ?: DEFAULT_CONFIG.direction
    return SortConfig(option, direction)
  }

  /** Persist the sort option and direction locally. */
  fun persistConfig(config: SortConfig) {
    AppPrefs.watchlistSortOption = config.option.apiValue
    AppPrefs.watchlistSortDirection = config.direction.apiValue
  }

  /**
   * Stable identity for an item: "media_type|tmdb|tmdb_id" for non-live items with a TMDB id,
   * otherwise "media_type|scope|media_id", where the scope is the playlist id, else the domain,
   * else "unscoped".
   */
  fun identityOf(item: MediaItem): String {
    // Live TV always uses the scoped form, even when it has a TMDB id. For example, a movie with
    // tmdbId 42 gives "movie|tmdb|42".
    if (item.mediaType != "live-tv" && item.tmdbId > 0) return "${item.mediaType}|tmdb|${item.tmdbId}"
    val scope = item.playlistId?.takeIf { it.isNotBlank() }
      ?: item.domain?.takeIf { it.isNotBlank() }
      ?: "unscoped"
    return "${item.mediaType}|$scope|${item.mediaId}"
  }

  /**
   * Items missing from the map rank after all known items on a tie.
   */
  private fun originalIndex(item: MediaItem, originalOrder: Map<String, Int>): Int = originalOrder[identityOf(item)] ?: Int.MAX_VALUE

  /**
   * Moves pinned items ahead of all others, in the order of the pinned ids; the rest keep their
   * sorted order.
   */
  private fun applyPinnedTop(items: List<MediaItem>): List<MediaItem> {
    if (items.isEmpty()) return items
    val pinnedIds = AppPrefs.pinnedTopMediaIds
    if (pinnedIds.isEmpty()) return items
    val pinnedVisits = pinnedIds.mapValues { it.value.toSet() }
    val itemsByKey = items.groupBy { Pair(it.mediaType, it.mediaId) }
    val pinned = ArrayList<MediaItem>()
    val pinnedKeys = HashSet<Pair<String, Int>>()
    for ((mediaType, pinnedMediaIds) in pinnedIds) {
      for (mediaId in pinnedMediaIds) {
        val key = Pair(mediaType, mediaId)
        // A repeated pinned id is placed only once.
        if (key in pinnedKeys) continue
        // Pinned ids with no matching item are skipped.
        val match = itemsByKey[key]?.firstOrNull() ?: continue
        pinned.add(match)
        pinnedKeys.add(key)
      }
    }
    if (pinned.isEmpty()) return items
    val unpinned = items.filterNot { Pair(it.mediaType, it.mediaId) in pinnedKeys }
    return pinned + unpinned
  }

  /**
   * Locale.ROOT makes the case folding independent of the device language.
   */
  private fun nameComparator(a: MediaItem, b: MediaItem): Int = a.name.lowercase(Locale.ROOT).compareTo(b.name.lowercase(Locale.ROOT))

  /**
   * Compares two items by [recencyScore]; a higher score means more recent or more watched.
   */
  private fun recencyComparator(a: MediaItem, b: MediaItem, nowMs: Long, movieSeriesIndex: Map<String, Int>): Int {
    val scoreA = recencyScore(a, nowMs, movieSeriesIndex)
    val scoreB = recencyScore(b, nowMs, movieSeriesIndex)
    return scoreA.compareTo(scoreB)
  }

  /**
   * Position of every distinct movie/series entry in the locally stored recently watched progress,
   * keyed by "media_type|media_id"; the first occurrence wins.
   */
  private fun movieSeriesRecencyIndex(): Map<String, Int> {
    val progress = AppPrefs.recentlyWatchedProgress ?: return emptyMap()
    val indexMap = HashMap<String, Int>(progress.size)
    for ((index, metadata) in progress.withIndex()) {
      val mediaId = metadata.mediaId ?: continue
      val mediaType = metadata.mediaType ?: continue
      val key = "$mediaType|$mediaId"
      // A later duplicate keeps the earlier, higher-scoring position.
      if (key !in indexMap) indexMap[key] = indexMap.size
    }
    return indexMap
  }

  private fun recencyScore(item: MediaItem, nowMs: Long, movieSeriesIndex: Map<String, Int>): Double = if (item.mediaType == "live-tv") {
    // A channel may be counted under several usage keys; take the best contribution across all of them.
    val channelSuffix = "|${item.mediaId}"
    // A channel with no usage or no last-watched time scores 0, the same as an unwatched movie.
    var best = 0.0
    val channelUsageMap = AppPrefs.channelUsageMap
    val channelLastWatchedMap = AppPrefs.channelLastWatchedMap
    for ((key, count) in channelUsageMap) {
      if (!key.endsWith(channelSuffix)) continue
      val lastWatched = channelLastWatchedMap[key] ?: continue
      // The usage count halves for every 30 days since the channel was last watched.
      val daysAgo = (nowMs - lastWatched) / 86_400_000.0
      // For example, a count of 10 with the channel last watched 60 days ago gives 10 × 0.25 =
      // 2.5.
      val contribution = count * 0.5.pow(daysAgo / 30.0)
      if (contribution > best) best = contribution
    }
    best
  } else {
    val index = movieSeriesIndex["${item.mediaType}|${item.mediaId}"] ?: return 0.0
    // Earlier entries in the progress list score higher; entries not in it score 0.
    (movieSeriesIndex.size - index).toDouble()
  }
}
