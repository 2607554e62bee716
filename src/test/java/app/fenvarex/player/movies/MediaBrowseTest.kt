package app.fenvarex.player.movies

import android.content.Intent
import android.view.View
import app.fenvarex.player.MovieItemActivity
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.model.SortDirection
import app.fenvarex.player.domain.model.SortOption
import app.fenvarex.player.ui.media.MediaBrowseActivity
import app.fenvarex.player.ui.media.MediaUiState
import app.fenvarex.player.ui.media.MediaUserAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rail's Movies and Series open the browse screen (media_type extra), which pages the stand-in's titles by category, genre and sort. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MediaBrowseTest {
    private var s: StandIn? = null

    @After fun stop() { s?.stop() }

    private fun browse(type: String, premium: Boolean = false): MediaBrowseActivity {
        s = StandIn(premium)
        return s!!.open(MediaBrowseActivity::class.java, Intent().putExtra("media_type", type)).get()
    }

    /**
     * Null until the state is Content, so waits written on it keep polling through loading.
     */
    private fun MediaBrowseActivity.names(): List<String>? =
        (viewModel.uiState.value as? MediaUiState.Content)?.media?.map { it.name }

    @Test
    fun moviesBrowseByCategoryGenreAndSort() {
        val a = browse("MOVIES")
        // Genres are awaited too, because the Content captured next is reused for the genre choice
        // later on.
        assertTrue(s!!.waitFor { a.names()?.size == 12 && (a.viewModel.uiState.value as MediaUiState.Content).genres.isNotEmpty() })
        val content = a.viewModel.uiState.value as MediaUiState.Content
        a.viewModel.onAction(MediaUserAction.SelectCategory(content.categories.first { it.id == "mc-new" }))
        // Compared as a set since no sort has been applied yet; the "mc-new" category holds three
        // movies.
        assertTrue(s!!.waitFor { a.names()?.toSet() == setOf("The Lantern Road", "Steel Harbour: Undertow", "Steel Harbour: Tide Line") })
        a.viewModel.onAction(MediaUserAction.ApplySort(SortConfig(SortOption.NAME, SortDirection.ASCENDING)))
        // Name ascending puts both "Steel Harbour" titles before "The Lantern Road".
        assertTrue(s!!.waitFor { a.names() == listOf("Steel Harbour: Tide Line", "Steel Harbour: Undertow", "The Lantern Road") })
        a.viewModel.onAction(MediaUserAction.SelectGenre(content.genres.first { it.name == "Drama" }))
        // The genre narrows the chosen category, not the whole library: only one new title is a
        // Drama.
        assertTrue(s!!.waitFor { a.names() == listOf("The Lantern Road") })
    }

    /** Manage hides Family and Drama: the reloaded category list leaves them out, the Manage dialog still lists them. */
    @Test
    fun manageHidesCategoriesFromTheList() {
        val a = browse("MOVIES")
        assertTrue(s!!.waitFor { a.names()?.size == 12 })
        // Opens the Manage dialog and waits for its Done button to be shown, then returns the
        // dialog's root view so StandIn.clickText can search it.
        fun manage(): View {
            a.overflowPill.performClick()
            assertTrue(s!!.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done_button)?.isShown == true })
            return ShadowDialog.getLatestDialog().window!!.decorView
        }
        manage().let { d -> StandIn.clickText(d, "Family"); StandIn.clickText(d, "Drama"); d.findViewById<View>(R.id.done_button).performClick() }
        // The reloaded ids must keep "mc-new" and drop both hidden categories.
        assertTrue(s!!.waitFor { (a.viewModel.uiState.value as MediaUiState.Content).categories.map { it.id }.let { "mc-new" in it && "mc-family" !in it && "mc-drama" !in it } })
        assertTrue(StandIn.texts(manage()).containsAll(listOf("Family", "Drama")))
    }

    /** A one-letter query after a search ends it, and the plain list comes back from page 1. */
    @Test
    fun aOneLetterQueryAfterASearchBringsBackThePlainList() {
        val a = browse("MOVIES")
        assertTrue(s!!.waitFor { a.names()?.size == 12 })
        a.viewModel.onAction(MediaUserAction.Search("Steel"))
        assertTrue(s!!.waitFor { a.names()?.size == 3 })
        // One letter after a three-result search must restore the full first page of 12.
        a.viewModel.onAction(MediaUserAction.Search("S"))
        assertTrue(s!!.waitFor { a.names()?.size == 12 })
    }

    @Test
    fun seriesBrowse() {
        val a = browse("SERIES")
        // Series come from the same screen: four titles, titled "Series" from the extra.
        assertTrue(s!!.waitFor { a.names()?.size == 4 })
        assertEquals("Series", a.pageTitle.text.toString())
    }

    @Test
    fun detailOpensOnlyWithPremium() {
        // The shadow application records activity starts, read below.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var a = browse("MOVIES")
        assertTrue(s!!.waitFor { a.names()?.size == 12 })
        a.navigateToDetail((a.viewModel.uiState.value as MediaUiState.Content).media[0])
        // Without premium, asking for the detail screen starts nothing.
        assertNull(app.nextStartedActivity)
        s!!.stop()
        a = browse("MOVIES", premium = true)
        assertTrue(s!!.waitFor { a.names()?.size == 12 })
        val item = (a.viewModel.uiState.value as MediaUiState.Content).media[0]
        a.navigateToDetail(item)
        val detail = app.nextStartedActivity
        assertEquals(MovieItemActivity::class.java.name, detail.component!!.className)
        // A default of -1 would show the mediaId extra was missing.
        assertEquals(item.id, detail.getIntExtra("mediaId", -1))
    }
}
