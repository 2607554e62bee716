/*
 * Switches category. Genres for the new category load in a separate coroutine on the given scope
 * while media reload, either by rerunning an active search or by restarting browsing at page 1.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.SortConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MediaBrowseViewModel.selectCategoryBody(
    scope: CoroutineScope,
    activeSearch: String?,
    category: Category,
    newSortConfig: SortConfig?
) {
    // Load genres scoped to this category in parallel
    scope.launch { selectCategoryGenresBody(category) }
    if (activeSearch != null) {
        executeSearch(activeSearch)
        return
    }
    val apiCat = if (category == Category.ALL) "" else category.id
    // For ALL the sort config is null, whatever newSortConfig holds.
    val sortConfig = if (category != Category.ALL) newSortConfig else null
    loadMedia(page = 1, resetList = true, categoryId = apiCat, sortConfig = sortConfig)
}
