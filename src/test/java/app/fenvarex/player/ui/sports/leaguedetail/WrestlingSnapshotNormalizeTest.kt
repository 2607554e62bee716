/*
 * Builds a wrestling snapshot full of blank, empty and padded strings, normalizes it with a
 * fallback promotion name and checks the page: untitled events and nameless superstars are
 * dropped, titles trimmed, blank fields given defaults, and null comes back for a snapshot with no
 * titled event and an empty name.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WrestlingSnapshotNormalizeTest {

    private fun event(title: String) = WweStaticData.Event(title, "", "", "", "", "")

    private fun star(name: String) = WweStaticData.Superstar(name, "", "", "", "", "", "", listOf(" ", "Champion"), "", "")

    /**
     * The snapshot's own promotion name is blank, so the page's name has to come from the
     * argument.
     */
    private fun snapshot(hero: WweStaticData.Event, next: List<WweStaticData.Event>, past: List<WweStaticData.Event>, roster: List<WweStaticData.Superstar>) =
        WrestlingPromotionSnapshot(
            " ", "", WweStaticData.League("", "", "", "", "", "", ""), hero, next, past, roster, emptyList(), emptyList(),
            emptyList(), listOf(WweStaticData.MediaCard(" ", "", "")), emptyList(), "", "", ""
        )

    @Test
    fun untitledEntriesDropAndTheHeroFallsBackToAnEventThatHasATitle() {
        // Ten named stars plus one blank name, which is dropped, leaving ten superstars.
        val roster = (1..10).map { star("Star $it") } + star(" ")
        // With a blank hero and an empty first next event, the trimmed " Winter Brawl " is the
        // only titled event that can become the hero.
        val page = snapshot(event(" "), listOf(event(""), event(" Winter Brawl ")), listOf(event("Monday Clash")), roster)
            .normalizedForWrestlingPage("FEDERATION")!!

        assertEquals("FEDERATION", page.promotionName)
        assertEquals("Winter Brawl", page.hero.title)
        assertEquals("Wrestling Event", page.hero.kind)
        assertEquals(listOf("Winter Brawl"), page.nextEvents.map { it.title })
        assertEquals(10, page.superstars.size)
        assertEquals((1..8).map { "Star $it" }, page.featuredSuperstars.map { it.name })
        assertEquals("FEDERATION Roster", page.superstars[0].role)
        assertEquals(listOf("Champion"), page.superstars[0].careerHighlights)
        assertEquals(emptyList<WweStaticData.MediaCard>(), page.shows)
        assertEquals("title histories", page.titleSourceLabel)
        assertNull(snapshot(event(" "), listOf(event("")), emptyList(), roster).normalizedForWrestlingPage(""))
    }
}
