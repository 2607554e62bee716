/*
 * Reloads genres for a category, sending ALL as an empty string instead of its id.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category

internal suspend fun MediaBrowseViewModel.selectCategoryGenresBody(
    category: Category,
) {
    val apiCat = if (category == Category.ALL) "" else category.id
    loadGenres(categoryIds = apiCat)
}
