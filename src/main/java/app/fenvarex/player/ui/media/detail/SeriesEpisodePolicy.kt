package app.fenvarex.player.ui.media.detail

import app.fenvarex.player.EpisodeItem

/**
 * Bounds the episode list rendered for a series. Episodes with a season number of 0 or
 * below are excluded, and anything above a ceiling is collapsed to the earliest episodes
 * of each season.
 */
internal object SeriesEpisodePolicy {

    /** Total episodes beyond which per-season clipping kicks in. */
    private const val MAX_TOTAL_EPISODES = 500

    /** Maximum episodes kept per season once clipping is active. */
    private const val MAX_EPISODES_PER_SEASON = 50

    /**
     * Returns a bounded episode list: episodes with season <= 0 removed, and — only when the
     * total still exceeds [MAX_TOTAL_EPISODES] — each season truncated to its first
     * [MAX_EPISODES_PER_SEASON] episodes, seasons kept in ascending order.
     */
    fun filter(episodes: List<EpisodeItem>?): List<EpisodeItem>? {
        if (episodes == null) return null
        val withoutSpecials = episodes.filter { it.season > 0 }
        // The limit is checked after specials are removed, so 510 episodes including 20 specials
        // (490 left) are not clipped.
        return if (withoutSpecials.size > MAX_TOTAL_EPISODES) {
            // groupBy keeps each season's input order, so "first" means first as listed. Example:
            // 12 seasons of 60 (720) become 600.
            withoutSpecials.groupBy { it.season }
                .toSortedMap()
                .flatMap { (_, eps) -> eps.take(MAX_EPISODES_PER_SEASON) }
        } else {
            withoutSpecials
        }
    }
}
