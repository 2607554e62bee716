/*
 * Keeps fetched team news in memory per sport and team for ten minutes. get drops an expired entry
 * when it finds one, and put replaces any entry and restarts its clock.
 */
package app.fenvarex.player.ui.sports.team

import app.fenvarex.player.TeamNewsArticle

object TeamNewsCache {
    /**
     * Equals 600,000 ms. An entry exactly this old is still returned, because get checks for
     * strictly greater.
     */
    private const val TTL_MS = 10 * 60 * 1000L

    private val store = HashMap<String, Entry>()

    data class Entry(val articles: List<TeamNewsArticle>, val fetchedAt: Long)

    fun get(sport: String, teamId: String): List<TeamNewsArticle>? {
        val key = keyFor(sport, teamId)
        val entry = store[key] ?: return null
        if (System.currentTimeMillis() - entry.fetchedAt > TTL_MS) {
            store.remove(key)
            return null
        }
        return entry.articles
    }

    fun put(sport: String, teamId: String, articles: List<TeamNewsArticle>) {
        store[keyFor(sport, teamId)] = Entry(articles, System.currentTimeMillis())
    }

    /**
     * Sport "soccer" and team "42" give the key "soccer:42".
     */
    private fun keyFor(sport: String, teamId: String) = "$sport:$teamId"
}
