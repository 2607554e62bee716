/*
 * Initial genre load, done by calling loadGenres with no arguments.
 */
package app.fenvarex.player.ui.media

internal suspend fun MediaBrowseViewModel.loadInitialGenresBody() {
    loadGenres()
}
