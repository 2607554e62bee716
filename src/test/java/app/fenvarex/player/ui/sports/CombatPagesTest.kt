package app.fenvarex.player.ui.sports

import android.content.Intent
import app.fenvarex.player.StandIn
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The UFC league's event card and fighter page, opened with the extras the league page passes, filled from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CombatPagesTest {
    private lateinit var s: StandIn

    @Before
    fun start() { s = StandIn(premium = true) }

    @After
    fun stop() { s.stop(); app.fenvarex.player.forgetDeviceType() }

    @Test
    fun ufcEventAndFighterPages() {
        val event = s.open(UfcEventDetailActivity::class.java, Intent().putExtra("EXTRA_EVENT_ID", "ev_301").putExtra("EXTRA_COMBAT_LEAGUE", "ufc")).get()
        assertTrue(s.waitFor { StandIn.texts(event).containsAll(listOf("Kenji", "Mori", "KO/TKO · R3 · 2:14", "Main Card")) })
        val fighter = s.open(FighterDetailActivity::class.java, Intent().putExtra("EXTRA_FIGHTER_SLUG", "marco-ruiz").putExtra("EXTRA_COMBAT_LEAGUE", "ufc")
            .putExtra("EXTRA_COMBAT_LEAGUE_LABEL", "UFC").putExtra("EXTRA_FIGHTER_NAME", "Marco Ruiz").putExtra("EXTRA_FIGHTER_META", "Lightweight")).get()
        assertTrue(s.waitFor { StandIn.texts(fighter).containsAll(listOf("“El Toro”", "19 – 4 – 0", "11 KO · 5 SUB · 3 DEC", "LIGHTWEIGHT CHAMPION · 155 LBS")) })
    }

    @Test
    fun upcomingEventWithoutAnnouncedCardShowsThePlaceholder() {
        val event = s.open(UfcEventDetailActivity::class.java, Intent().putExtra("EXTRA_EVENT_ID", "ev_302").putExtra("EXTRA_COMBAT_LEAGUE", "ufc")).get()
        // currentEvent is non-null only once the loaded event is bound, so the copy keeps its real
        // fields.
        assertTrue(s.waitFor { event.currentEvent != null })
        // All three card lists are emptied in the copy, so bindEvent has no fight to show.
        event.bindEvent(event.currentEvent.copy(mainCard = emptyList(), prelims = emptyList(), earlyPrelims = emptyList()))
        // No wait is needed, because bindEvent is called directly on this thread.
        assertTrue(StandIn.texts(event).any { it.startsWith("Fight card to be announced.") })
    }
}
