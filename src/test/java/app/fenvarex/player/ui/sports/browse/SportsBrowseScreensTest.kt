package app.fenvarex.player.ui.sports.browse

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.ui.sports.cricketers.CricketersBrowseActivity
import app.fenvarex.player.ui.sports.halloffame.HallOfFameBrowseActivity
import app.fenvarex.player.ui.sports.highlights.HighlightsBrowseActivity
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity
import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The sports browse screens, opened as the sports home's and category's "view all" open them, fill from the stand-in;
 * favourite teams and players picked in the pickers that My Teams and My Players open reach the stand-in and those screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SportsBrowseScreensTest {
    private lateinit var s: StandIn

    @After
    fun stop() = s.stop()

    /** Signs maple in (premium granted by the test) on the first profile, as the login screen leaves the app. */
    private fun signIn(): String {
        s = StandIn(true, "prf-1")
        return s.token
    }

    private fun count(activity: Activity, grid: Int) = activity.findViewById<RecyclerView>(grid).adapter?.itemCount ?: 0

    /** Starts [screen] as the app does (a plain intent with [extras]) and waits until its grid holds two items. */
    private fun <T : Activity> open(screen: Class<T>, grid: Int, extras: Intent = Intent()): Int {
        val activity = s.open(screen, extras).get()
        s.waitFor { count(activity, grid) >= 2 }
        return count(activity, grid)
    }

    @Test
    fun browseScreensFillFromTheBackend() {
        signIn()
        val counts = mapOf(
            "live" to open(LiveNowBrowseActivity::class.java, R.id.rvGrid),
            "highlights" to open(HighlightsBrowseActivity::class.java, R.id.rvGrid),
            "hall" to open(HallOfFameBrowseActivity::class.java, R.id.sportsBrowseGrid),
            "leagues" to open(AllLeaguesBrowseActivity::class.java, R.id.sportsBrowseGrid),
            "cricketers" to open(CricketersBrowseActivity::class.java, R.id.sportsBrowseGrid),
        )
        counts.forEach { (k, v) -> assertTrue("$k: $v items", v >= 2) }
    }

    /** On [screen], the add pill opens the picker; two suggestions are followed, one at a time; closing the picker reloads the grid. */
    private fun <T : Activity> pickTwo(screen: Class<T>): Activity {
        val activity = s.open(screen).get()
        activity.findViewById<View>(R.id.sportsBrowseAddPill).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val suggested = dialog.findViewById<ViewGroup>(R.id.suggestedContainer)
        for (n in 1..2) {
            s.waitFor { suggested.childCount > 0 }
            (suggested.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            s.waitFor { dialog.findViewById<TextView>(R.id.tvFollowingHeader).let { it.isShown && it.text.contains("$n") } }
        }
        dialog.dismiss()
        s.waitFor { count(activity, R.id.sportsBrowseGrid) >= 2 }
        return activity
    }

    @Test
    fun favouriteTeamsAndPlayersPickedReachTheBackendAndTheirScreens() {
        val token = signIn()
        assertEquals(2, count(pickTwo(MyTeamsBrowseActivity::class.java), R.id.sportsBrowseGrid))
        assertEquals(2, s.call("GET", "v2/sports/my-teams", token)["data"].asJsonArray.size())
        assertEquals(2, count(pickTwo(MyPlayersBrowseActivity::class.java), R.id.sportsBrowseGrid))
        assertEquals(2, s.call("GET", "v2/sports/my-players", token)["data"].asJsonArray.size())
    }

    /** Reef City Rays play away at Cape Lanterns and trail them all game (109 to 112, scaled by the time played). */
    @Test
    fun aFollowedTeamPlayingAwayShowsItsOwnLiveScoreFirst() {
        val token = signIn()
        s.call("POST", "v2/sports/favorites/team", token, """{"teamId":"tm_10"}""")
        val grid = s.open(MyTeamsBrowseActivity::class.java).get().findViewById<RecyclerView>(R.id.sportsBrowseGrid)
        s.waitFor { grid.childCount > 0 }
        val card = grid.getChildAt(0)
        val own = card.findViewById<TextView>(R.id.tvLiveMyScore).text.toString().toInt()
        val opponent = card.findViewById<TextView>(R.id.tvLiveOpponentScore).text.toString().toInt()
        assertTrue("own $own, opponent $opponent", own < opponent)
    }
}
