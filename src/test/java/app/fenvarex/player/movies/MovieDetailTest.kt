package app.fenvarex.player.movies

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.fenvarex.player.MovieItemActivity
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.SeriesItemActivity
import app.fenvarex.player.StreamingProvidersActivity
import app.fenvarex.player.TrailerActivity
import app.fenvarex.player.WatchlistActivity
import app.fenvarex.player.ui.media.MediaBrowseActivity
import app.fenvarex.player.ui.media.MediaUiState
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A title's detail screen, opened from the browse screen as it opens it: favourite, seasons and episodes, trailer, where to stream. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieDetailTest {
    /**
     * Premium, since the detail screen opens only for premium users.
     */
    private val s = StandIn(premium = true)

    @After fun stop() = s.stop()

    private fun openFromBrowse(type: String, name: String): android.app.Activity {
        val b = s.open(MediaBrowseActivity::class.java, Intent().putExtra("media_type", type)).get()
        assertTrue(s.waitFor { (b.viewModel.uiState.value as? MediaUiState.Content)?.media?.any { it.name == name } == true })
        b.navigateToDetail((b.viewModel.uiState.value as MediaUiState.Content).media.first { it.name == name })
        // The shown bookmark button is taken as the sign that the detail screen has loaded its
        // header.
        return s.next().also { d -> assertTrue(s.waitFor { d.findViewById<View>(R.id.bookmark_button).isShown }) }
    }

    @Test
    fun favouriteAddedShowsOnWatchlistAndSurvivesRestart() {
        val d = openFromBrowse("MOVIES", "Steel Harbour")
        d.findViewById<View>(R.id.bookmark_button).performClick()
        // The confirmation text on the detail screen shows the bookmark was accepted.
        assertTrue(s.waitFor { "Added to Favorites: Steel Harbour" in StandIn.texts(d) })
        // The controller is kept so the screen can be recreated below.
        val w = s.open(WatchlistActivity::class.java)
        assertTrue(s.waitFor { "Favorites (1)" in StandIn.texts(w.get()) })
        w.recreate()
        // The count must still be 1 after the activity is rebuilt from scratch.
        assertTrue(s.waitFor { "Favorites (1)" in StandIn.texts(w.get()) })
    }

    @Test
    fun watchlistCardOpensItsDetailAndTheSectionItsGrid() {
        // Two movies are bookmarked; tmdbId follows 9000 plus the mediaId, giving 9102 and 9105.
        for (id in listOf(102, 105)) s.call("POST", "v2/bookmarks", body = """{"mediaType":"movie","mediaId":$id,"playlistId":"pl-11","tmdbId":${9000 + id}}""")
        val w = s.open(WatchlistActivity::class.java).get()
        assertTrue(s.waitFor { "Favorites (2)" in StandIn.texts(w) })
        // A press on a favourite opens its detail screen.
        StandIn.card(w.findViewById(R.id.movies_recycler))!!.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MovieItemActivity::class.java.name, detail.component!!.className)
        // Either id is accepted, as the card order is not fixed here.
        assertTrue(detail.getIntExtra("mediaId", -1) in listOf(102, 105))
        // Opens the full grid of favourited movies with its title and list; s.next gives the grid
        // activity.
        w.openWatchlistGrid("movies", "All Favorited Movies", w.movieList)
        val g = s.next()
        assertTrue(s.waitFor { StandIn.texts(g).containsAll(listOf("All Favorited Movies", "(2)")) })
        StandIn.card(g.findViewById(R.id.media_grid_container))!!.performClick()
        assertEquals(MovieItemActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFavouritesMenuMovesAndRemovesItAndTheSortPillSorts() {
        for (id in listOf(102, 105)) s.call("POST", "v2/bookmarks", body = """{"mediaType":"movie","mediaId":$id,"playlistId":"pl-11","tmdbId":${9000 + id}}""")
        val before = s.call("GET", "v2/bookmarks/manifest")["data"].asJsonObject["movie"].asJsonArray.map { it.asString }
        val w = s.open(WatchlistActivity::class.java).get()
        assertTrue(s.waitFor { "Favorites (2)" in StandIn.texts(w) })
        // Long press the first movie card, Move, one step right, OK: the new order is saved as the Custom sort.
        StandIn.card(w.findViewById(R.id.movies_recycler))!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_move).performClick()
        // With two cards, moving the first one step right and confirming swaps them, so the saved
        // order is the reverse of before.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)) w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        // A manual move switches the saved sort to "custom"; the order check comes only once this
        // is seen.
        assertTrue(s.waitFor { s.call("GET", "v2/bookmarks/sort-preference")["data"].asJsonObject["option"].asString == "custom" })
        assertEquals(before.reversed(), s.call("GET", "v2/bookmarks/manifest")["data"].asJsonObject["movie"].asJsonArray.map { it.asString })
        // The sort pill's menu: picking Name saves that sort.
        w.findViewById<View>(R.id.sort_pill).performClick()
        // The sort choices live in the pill's popup window, so the text is searched in its content
        // view.
        StandIn.clickText(w.sortPill.popupWindow.contentView, "Name")
        assertTrue(s.waitFor { s.call("GET", "v2/bookmarks/sort-preference")["data"].asJsonObject["option"].asString == "name" })
        // Remove in a card's menu drops the favourite on the stand-in.
        StandIn.card(w.findViewById(R.id.movies_recycler))!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_remove).performClick()
        // The manifest drops from two movies to one.
        assertTrue(s.waitFor { s.call("GET", "v2/bookmarks/manifest")["data"].asJsonObject["movie"].asJsonArray.size() == 1 })
    }

    /** Paused but not stopped (a screen in front that leaves it visible), then back: its images load again. */
    @Test
    fun imagesLoadAgainAfterAPauseWithoutStop() {
        // Opened directly with extras, not from browse; tmdbId 9101 pairs with mediaId 101.
        val d = s.open(MovieItemActivity::class.java, Intent().putExtra("tmdbId", 9101).putExtra("mediaId", 101).putExtra("mediaType", "movie"))
        // Pause then resume with no stop between, as when a partly covering screen closes.
        d.pause().resume()
        // Glide requests for this activity must be running again after the resume.
        assertFalse(Glide.with(d.get()).isPaused)
    }

    @Test
    fun seriesShowsSeasonsAndEpisodes() {
        // The cast is safe only because a series title opens SeriesItemActivity.
        val d = openFromBrowse("SERIES", "Harbour Lights") as SeriesItemActivity
        assertTrue(s.waitFor { d.series != null }) // the tabs build from the loaded series, which may come after the header
        // Called here so the tabs build once the series is loaded.
        d.initTabs()
        assertTrue(s.waitFor { "S01E01 - Low Tide" in StandIn.texts(d) })
        // Choosing the second season's tab must replace the episode list.
        StandIn.clickText(d, "Season 2")
        assertTrue(s.waitFor { "S02E01 - Return" in StandIn.texts(d) })
    }

    @Test
    fun trailerAndWhereToWatch() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val d = openFromBrowse("MOVIES", "Steel Harbour")
        d.findViewById<View>(R.id.trailer_button).performClick()
        val t = app.nextStartedActivity
        assertEquals(TrailerActivity::class.java.name, t.component!!.className)
        // The detail screen passes the title's trailer link as the trailerUrl extra.
        assertEquals("https://youtu.be/dQw102", t.getStringExtra("trailerUrl"))
        d.findViewById<View>(R.id.where_watch_button).performClick()
        val p = s.next()
        assertTrue(p is StreamingProvidersActivity && s.waitFor { "StreamNest" in StandIn.texts(p) })
        // Paper Comets has no trailer: the screen says so and opens nothing.
        val none = openFromBrowse("MOVIES", "Paper Comets")
        none.findViewById<View>(R.id.trailer_button).performClick()
        assertTrue(s.waitFor { "Trailer Not Available" in StandIn.texts(none) })
        // Nothing may have been started after the earlier trailer start was consumed.
        assertNull(app.nextStartedActivity)
    }
}
