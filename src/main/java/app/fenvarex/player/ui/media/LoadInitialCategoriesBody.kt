/*
 * Initial category load, done by calling loadCategories.
 */
package app.fenvarex.player.ui.media

internal suspend fun MediaBrowseViewModel.loadInitialCategoriesBody() {
    loadCategories()
}
