package app.fenvarex.player.ui.sports

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fenvarex.player.HomeActivity
import app.fenvarex.player.R
import app.fenvarex.player.SportsSplashActivity
import app.fenvarex.player.StandIn
import app.fenvarex.player.TeamNewsArticle
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity
import app.fenvarex.player.ui.sports.home.SportsHomeActivity
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import app.fenvarex.player.ui.sports.team.TeamActivityPage
import app.fenvarex.player.ui.sports.team.TeamHeadlineCardAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Sports is premium: a signed-in user without it sees the rail's lock and gets the premium dialog (its plans,
 * then the chosen plan's QR); with premium granted on the stand-in, the rail opens the sports splash, then the sports
 * home, and from there a category, a league, a game (its Timeline and H2H tabs), a player and his team, each filled
 * from the stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SportsJourneyTest {
    private lateinit var s: StandIn

    /** Stops the stand-in; the app keeps "is a TV" for the process, so this TV's answer is dropped for later tests. */
    @After
    fun stop() {
        s.stop()
        app.fenvarex.player.forgetDeviceType()
    }

    /** Signs maple's first profile in on the stand-in and keeps the session as the profile picker does; opens Home. */
    private fun signInToHome(premium: Boolean = false): Activity {
        s = StandIn(premium, "prf-1")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** The activity the app starts next, brought up; it must show all of [texts] (filled from the stand-in). */
    private fun <T : Activity> next(cls: Class<T>, vararg texts: String): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        s.waitFor { intent != null || app.nextStartedActivity.also { intent = it } != null }
        assertEquals(cls.name, intent?.component?.className)
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        s.waitFor { texts.all { a.window.decorView.find { v -> v is TextView && v.text.toString() == it } != null } }
        texts.forEach { assertNotNull("${cls.simpleName} shows no $it", a.window.decorView.find { v -> v is TextView && v.text.toString() == it }) }
        return a
    }

    private fun View.find(match: (View) -> Boolean): View? = if (isShown && match(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /** Clicks the shown text [label] (or the clickable view holding it), as a user picks it. */
    private fun View.click(label: String) {
        var v = find { it is TextView && it.text.toString() == label }
        assertNotNull("no shown text $label", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun Activity.click(label: String) = window.decorView.click(label)

    private fun Activity.shows(text: String) = window.decorView.find { it is TextView && it.text.toString() == text } != null

    private fun Activity.railSports(): View = window.decorView.find { it.contentDescription == "Sports" }!!

    @Test
    fun withoutPremiumTheRailLocksSportsAndOffersPremium() {
        val home = signInToHome()
        assertEquals("\uf023", home.railSports().findViewById<TextView>(R.id.nav_icon).text.toString())
        home.railSports().performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // it opens on the three plans; Continue shows the chosen plan's QR in their place, and opens no browser
        val plans = dialog.findViewById<ViewGroup>(R.id.standard_plan_container)
        val qr = dialog.findViewById<View>(R.id.standard_qr_code_image)
        val button = dialog.findViewById<TextView>(R.id.standard_primary_button)
        assertTrue(plans.isShown && plans.childCount == 3 && !qr.isShown && button.text.toString() == "Continue")
        button.performClick()
        assertTrue(qr.isShown && !plans.isShown && button.text.toString() == "Subscribe")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun withPremiumTheSportsOpenHomeCategoryLeagueGamePlayerAndTeam() {
        val home = signInToHome(premium = true)
        assertEquals("\ue5d2", home.railSports().findViewById<TextView>(R.id.nav_icon).text.toString())
        home.railSports().performClick()
        next(SportsSplashActivity::class.java)
        val sports = next(SportsHomeActivity::class.java, "FENLAND PREMIER LEAGUE", "NORTHERN CUP LEAGUE", "Ollie Marsh", "Luca Ferri")

        sports.binding.sportsCategoryBar.click("Soccer")
        next(SportsCategoryActivity::class.java, "Fenland Premier League", "Northern Cup League", "Major").click("Fenland Premier League")
        next(LeagueDetailActivity::class.java, "Fenwick Rovers", "Ely Harriers", "Standings", "Fixtures").click("Wisbech Town")
        val game = next(GameDetailActivity::class.java, "Ely Harriers", "Wisbech Town", "Shots on Goal", "Overview", "Channels", "Stats", "Timeline", "H2H")
        // live at 30': 1-1 (Kwame Boateng 8', Ollie Marsh 21'), so 3 shots on goal each (a whole number, as the stand-in's text gives it)
        assertTrue(game.shows("3"))
        game.click("Timeline")
        assertTrue(s.waitFor { game.shows("Goal · Kwame Boateng") && game.shows("Goal · Ollie Marsh") && !game.shows("Shots on Goal") })
        game.click("H2H")
        assertTrue(s.waitFor { game.shows("1 meeting") && game.shows("0 − 1") && !game.shows("Goal · Kwame Boateng") })

        sports.click("Ollie Marsh")
        next(PlayerProfileActivity::class.java, "Ollie Marsh", "Wisbech Town").binding.tvTeamName.performClick()
        next(TeamActivityPage::class.java, "Wisbech Town", "Ollie Marsh")
    }

    /** Reef City Rays, followed, play away at Cape Lanterns and trail them all game; their live game also fills the hero carousel. */
    @Test
    fun aFollowedTeamPlayingLiveAwayShowsItsOwnScoreInMyTeamsOnTheSportsHome() {
        signInToHome(premium = true)
        s.call("POST", "v2/sports/favorites/team", s.token, """{"teamId":"tm_10"}""")
        val teams = s.open(SportsHomeActivity::class.java).get().binding.myTeamsSection.recyclerView
        // the first card is Add Teams; the followed team's card follows it
        val live = { teams.find { it.parent == teams && it.findViewById<View>(R.id.tvLiveMyScore).let { v -> v != null && v.isShown } } }
        assertTrue(s.waitFor { live() != null })
        val card = live()!!
        val own = card.findViewById<TextView>(R.id.tvLiveMyScore).text.toString().toInt()
        val opponent = card.findViewById<TextView>(R.id.tvLiveOpponentScore).text.toString().toInt()
        assertTrue("own $own, opponent $opponent", own < opponent)
    }

    @Test
    fun aHeadlineCardReboundToAnArticleWithoutAnImageShowsNoPicture() {
        val home = signInToHome(premium = true)
        val card = TeamHeadlineCardAdapter {}.onCreateViewHolder(home.findViewById(android.R.id.content), 0)
        val image = card.itemView.findViewById<ImageView>(R.id.ivHeadlineImage)
        card.bind(TeamNewsArticle(headline = "Derby win", type = null, byline = null, imageUrl = "${s.backend.url()}/images/w1280/news-n1.png", categories = null))
        card.bind(TeamNewsArticle(headline = "Squad news", type = null, byline = null, categories = null))
        s.waitFor(3000) { image.drawable != null }
        assertNull(image.drawable)
    }

    /** An article published two hours ago, its time given with an offset east or west of UTC, reads "2h ago". */
    @Test
    fun aHeadlineCardCountsAPublishTimeWithAnOffsetFromItsInstant() {
        val home = signInToHome()
        val card = TeamHeadlineCardAdapter {}.onCreateViewHolder(home.findViewById(android.R.id.content), 0)
        val twoHoursAgo = Instant.now().minusSeconds(2 * 3600)
        for (offset in listOf("+05:00", "-04:00")) {
            val published = twoHoursAgo.atOffset(ZoneOffset.of(offset)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))
            card.bind(TeamNewsArticle(headline = "Derby win", type = null, publishedAt = published, byline = "Sports desk", categories = null))
            assertEquals(published, "Sports desk · 2h ago", card.itemView.findViewById<TextView>(R.id.tvByline).text.toString())
        }
    }
}
