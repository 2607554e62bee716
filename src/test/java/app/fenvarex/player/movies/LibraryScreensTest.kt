package app.fenvarex.player.movies

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.fenvarex.player.CastDetailActivity
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.SearchActivity
import app.fenvarex.player.WatchedMoviesActivity
import app.fenvarex.player.WatchedTvActivity
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search, watch history, collections and a cast page on the stand-in's library. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LibraryScreensTest {
    /**
     * Premium for every test here; one instance per test because JUnit builds a new class instance
     * for each.
     */
    private val s = StandIn(premium = true)

    @After fun stop() = s.stop()

    @Test
    fun searchFindsTitlesAndIgnoresABlankQuery() {
        val a = s.open(SearchActivity::class.java).get()
        val field = a.findViewById<EditText>(R.id.search_input_wide)
        // the remote's Enter on the field: its editor action (actionSearch) starts the search
        fun enter() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { field.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        field.setText("   ")
        enter()
        // The condition never holds, so this only lets pending work run for the whole wait;
        // without it the next assertFalse could pass just because a search had not finished yet.
        s.waitFor { false }
        // A results header reads like "(3 Results)", so no text ending in "Results)" means the
        // blank query never searched.
        assertFalse(StandIn.texts(a).any { it.endsWith("Results)") })
        field.setText("Steel")
        enter()
        // "Steel" matches three titles, and the header counts them, as "(3 Results)".
        assertTrue(s.waitFor { "(3 Results)" in StandIn.texts(a) })
        assertTrue(StandIn.texts(a).containsAll(listOf("Steel Harbour", "Steel Harbour: Tide Line", "Steel Harbour: Undertow")))
    }

    /** Typed text searches by itself once it rests, with no Enter; a longer query shows its own first page. */
    @Test
    fun typingSearchesWhenTheTextRests() {
        val a = s.open(SearchActivity::class.java).get()
        val field = a.findViewById<EditText>(R.id.search_input_wide)
        field.setText("Steel")
        assertTrue(s.waitFor { "(3 Results)" in StandIn.texts(a) })
        field.setText("Steel Harbour:")
        // Checking the whole list rather than a count shows the longer query replaced the earlier
        // three results instead of adding to them.
        assertTrue(s.waitFor { a.results.map { it.name } == listOf("Steel Harbour: Tide Line", "Steel Harbour: Undertow") })
    }

    @Test
    fun watchedMoviesAndChannelsListTheHistoryAndAMovieMarksUnwatched() {
        // What the player reports as it plays two movies.
        for (id in listOf(101, 105)) s.call("PATCH", "v2/recently-watched", body = """{"mediaType":"movie","mediaId":"$id","metadata":{"currentTime":600,"duration":7000}}""")
        val a = s.open(WatchedMoviesActivity::class.java).get()
        // "(2)" is the screen's count of the two movies just reported.
        assertTrue(s.waitFor { "(2)" in StandIn.texts(a) })
        // Mark as Unwatched in a card's menu takes it off the list and clears its progress on the stand-in.
        StandIn.card(a.findViewById(R.id.media_grid_container))!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_mark_watched).performClick()
        assertTrue(s.waitFor { "(1)" in StandIn.texts(a) })
        assertTrue(s.waitFor { s.call("GET", "v2/recently-watched/watched?mediaType=movie")["data"].asJsonArray
            .any { it.asJsonObject["metadata"].asJsonObject["progress"]?.asInt == 0 } })
        // Channels report only a current time, with no duration.
        for (id in listOf(301, 302)) s.call("PATCH", "v2/recently-watched", body = """{"mediaType":"live-tv","mediaId":"$id","metadata":{"currentTime":60}}""")
        val tv = s.open(WatchedTvActivity::class.java).get()
        assertTrue(s.waitFor { "(2)" in StandIn.texts(tv) })
    }

    @Test
    fun removingAChannelFromTheHistoryDropsItHereAndOnTheStandIn() {
        for (id in listOf(301, 302)) s.call("PATCH", "v2/recently-watched", body = """{"mediaType":"live-tv","mediaId":"$id","metadata":{"currentTime":60}}""")
        val tv = s.open(WatchedTvActivity::class.java).get()
        assertTrue(s.waitFor { "(2)" in StandIn.texts(tv) })
        // A long press on the first card opens the channel's options; Remove clears it from the history.
        StandIn.card(tv.findViewById(R.id.media_grid_container))!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_remove).performClick()
        assertTrue(s.waitFor { "(1)" in StandIn.texts(tv) })
        assertEquals(1, s.call("GET", "v2/recently-watched/live-tv")["meta"].asJsonObject["totalItems"].asInt)
    }

    @Test
    fun collectionsAndACollectionsTitles() {
        val a = s.open(CollectionsBrowseActivity::class.java).get()
        // Both collection names and a count of two must show before the detail screen is opened.
        assertTrue(s.waitFor { StandIn.texts(a).containsAll(listOf("Steel Harbour Collection", "Comet Tales", "(2)")) })
        // The detail screen is given its collection by id and name extras.
        val d = s.open(CollectionDetailActivity::class.java, Intent().putExtra("collection_id", 501).putExtra("collection_name", "Steel Harbour Collection")).get()
        // containsAll needs only the three named titles; "(4)" shows the collection holds one
        // more.
        assertTrue(s.waitFor { StandIn.texts(d).containsAll(listOf("Steel Harbour", "Steel Harbour: Undertow", "Steel Harbour: Tide Line", "(4)")) })
    }

    /** A collection opened from the collections screen opens once: back on that screen, it is not opened again. */
    @Test
    fun backFromACollectionStaysOnTheCollections() {
        // The controller is kept, not just the activity, so its lifecycle can be driven below.
        val c = s.open(CollectionsBrowseActivity::class.java)
        assertTrue(s.waitFor { "Comet Tales" in StandIn.texts(c.get()) })
        StandIn.card(c.get().findViewById(R.id.collections_fragment_container))!!.performClick()
        // The press must start the detail screen once before the return is simulated.
        assertTrue(s.waitFor { StandIn.nextStarted()?.component?.className == CollectionDetailActivity::class.java.name })
        // The lifecycle steps Android runs when the user comes back from the detail screen.
        c.pause().stop().restart().start().resume()
        // Waiting the full 2 seconds for any new start; false means resuming did not open the
        // collection again.
        assertFalse(s.waitFor(2_000) { StandIn.nextStarted() != null })
    }

    @Test
    fun castPageListsThePersonsTitles() {
        // The cast page takes its person by castId and castName extras.
        val a = s.open(CastDetailActivity::class.java, Intent().putExtra("castId", 1).putExtra("castName", "Ada Marlow")).get()
        assertTrue(s.waitFor { StandIn.texts(a).containsAll(listOf("Place of Birth: Leeds, England", "Movies (4)", "Series (1)")) })
    }
}
