/*
 * Reloads genres by calling loadGenres with no arguments.
 */
package app.fenvarex.player.ui.media

internal suspend fun MediaBrowseViewModel.clearSearchGenresBody() {
    loadGenres()
}
