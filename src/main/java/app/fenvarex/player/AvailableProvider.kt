/*
 * Provider entry with media id, domain, nullable playlist id and name.
 */
package app.fenvarex.player

data class AvailableProvider(val mediaId: Int, val domain: String, val playlistId: String?, val playlistName: String)
