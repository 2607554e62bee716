/*
 * Holds the latest stored combat payload plus a per-league copy so events can be found by id.
 * store normalizes the key (trimmed, lowercased in the US locale) and always replaces the latest
 * payload, but changes the map only for non-blank keys. findEvent searches one league when given
 * one, and otherwise searches everywhere.
 */
package app.fenvarex.player.ui.sports.combat

import app.fenvarex.player.UfcEventsData
import app.fenvarex.player.UfcLiveEvent

/**
 * In-memory cache of the last fetched combat payload, also kept per league key.
 */
object CombatEventsCache {

    @Volatile
    var events: UfcEventsData? = null
        private set

    @Volatile
    private var leagueKey: String? = null

    @Volatile
    private var eventsByLeague: Map<String, UfcEventsData> = emptyMap()

    fun store(leagueKey: String, data: UfcEventsData?) {
        val key = normalizeLeagueKey(leagueKey)
        this.leagueKey = key
        this.events = data
        if (key.isBlank()) {
            return
        }
        // Null data drops that league's entry. The map is swapped for a new copy rather than
        // changed in place.
        eventsByLeague = if (data == null) {
            eventsByLeague.toMutableMap().apply { remove(key) }
        } else {
            eventsByLeague + (key to data)
        }
    }

    fun findEvent(eventId: String, expectedLeagueKey: String? = null): UfcLiveEvent? {
        val id = eventId.trim()
        if (id.isBlank()) return null

        val expectedKey = normalizeLeagueKey(expectedLeagueKey).takeIf { it.isNotBlank() }
        // With an expected league, only two payloads are searched: its map entry, or the latest
        // payload if it was stored under that same key. Other leagues are not tried.
        if (expectedKey != null) {
            val payloadForLeague = eventsByLeague[expectedKey]
                ?: events?.takeIf { leagueKey == expectedKey }
            return payloadForLeague?.let { findEvent(it, id) }
        }

        events?.let { cached ->
            findEvent(cached, id)?.let { return it }
        }

        eventsByLeague.values.forEach { payload ->
            findEvent(payload, id)?.let { return it }
        }
        return null
    }

    private fun normalizeLeagueKey(value: String?): String =
        (value ?: "").trim().lowercase(java.util.Locale.US)

    private fun findEvent(data: UfcEventsData, id: String): UfcLiveEvent? =
        (data.upcoming ?: emptyList()).find { it.id == id }
            ?: (data.past ?: emptyList()).find { it.id == id }
}
