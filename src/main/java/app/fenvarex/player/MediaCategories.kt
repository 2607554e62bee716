/*
 * Wraps a status code around a non-null list of media categories.
 */
package app.fenvarex.player

data class MediaCategories(val status: Int, val data: List<MediaCategory>)
