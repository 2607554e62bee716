/*
 * Tests the browse and search rules against a fake MediaRepository held in memory. The fake hands
 * back fixed data and records every search query, so each test can check both what a use case
 * returns and whether it reached the catalogue at all.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.model.WatchProgress
import app.fenvarex.player.domain.repository.MediaPageResult
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The browse and search rules that sit between the screens and the catalogue. */
class MediaUseCasesTest {
    /**
     * Builds an item where only the name and the year vary; the decade test depends on the year
     * alone.
     */
    private fun media(name: String, year: String) = BrowsableMedia(
        1, 1, name, year, "movie", null, null, null, null, "", "", false, WatchProgress.NONE, null
    )

    /**
     * Every browse or search call returns the same page. Genres come from the same list as
     * categories, so a test can feed an all-entry to either use case.
     */
    private class Repo(val page: List<BrowsableMedia>, val categories: List<Category>) : MediaRepository {
        // Records each query that reaches the catalogue.
        val searches = mutableListOf<String>()
        override suspend fun getMedia(page: Int, pageSize: Int, category: String, categoryId: String,
            sortConfig: SortConfig?, mediaType: MediaType) = Result.success(MediaPageResult(this.page, emptyList(), 0, 1, page))
        override suspend fun searchMedia(query: String, page: Int, pageSize: Int, category: String, categoryId: String,
            sortConfig: SortConfig?, mediaType: MediaType): Result<MediaPageResult> {
            searches += query
            return Result.success(MediaPageResult(this.page, emptyList(), this.page.size, 1, page))
        }
        override suspend fun toggleWatchlist(media: BrowsableMedia) = Result.success(true)
        override suspend fun getCategories(mediaType: MediaType) = Result.success(categories)
        override suspend fun getGenres(mediaType: MediaType, categoryIds: String) = Result.success(categories)
    }

    @Test
    fun blankSearchFailsWithoutAskingTheCatalogue_decadeKeepsItsTenYears() = runBlocking {
        val repo = Repo(listOf(media("A", "1989"), media("B", "1990"), media("C", "1999"), media("D", "2000")), emptyList())
        val search = SearchMediaUseCase(repo)
        // A query of only spaces must fail before the repository is called, so searches stays
        // empty.
        val empty = search("   ")
        assertTrue(empty is Result.Failure)
        assertTrue(repo.searches.isEmpty())
        // Decade 1990 keeps 1990 and 1999 (B and C) and drops 1989 and 2000 (A and D).
        val nineties = search("x", decade = 1990) as Result.Success
        assertEquals(listOf("B", "C"), nineties.data.media.map { it.name })
    }

    @Test
    fun categoriesGetAllInFrontOnce_genresDropAllEntries() = runBlocking {
        val drama = Category("7", "Drama", "Drama", 3)
        // A list with no all-entry gets Category.ALL added in front.
        val cats = GetCategoriesUseCase(Repo(emptyList(), listOf(drama)))() as Result.Success
        assertEquals(listOf(Category.ALL, drama), cats.data)
        val withAll = Category("0", "All Movies", "All Movies", 9)
        // The catalogue's own all-entry (id "0", "All Movies") is kept as is, and no second one is
        // added.
        val kept = GetCategoriesUseCase(Repo(emptyList(), listOf(withAll, drama)))() as Result.Success
        assertEquals(listOf(withAll, drama), kept.data)
        // Genres drop that entry and put Category.ALL in front instead.
        val genres = GetGenresUseCase(Repo(emptyList(), listOf(withAll, drama)))() as Result.Success
        assertEquals(listOf(Category.ALL, drama), genres.data)
    }
}
