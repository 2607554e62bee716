/*
 * Orders events by the epoch milliseconds of their parsed date. A date that cannot be parsed maps
 * to Long.MAX_VALUE, so two such events compare equal and keep their relative order under a stable
 * sort.
 */
package app.fenvarex.player.ui.sports.combat

import app.fenvarex.player.UfcLiveEvent
import java.time.Instant
import java.util.Comparator

/** Soonest start first; unknown dates sort last. */
private class UpcomingActiveComparator : Comparator<UfcLiveEvent> {
    override fun compare(a: UfcLiveEvent, b: UfcLiveEvent): Int {
        val ma = CombatApiMapper.parseEventInstant(a.date)?.toEpochMilli() ?: Long.MAX_VALUE
        val mb = CombatApiMapper.parseEventInstant(b.date)?.toEpochMilli() ?: Long.MAX_VALUE
        return ma.compareTo(mb)
    }
}
