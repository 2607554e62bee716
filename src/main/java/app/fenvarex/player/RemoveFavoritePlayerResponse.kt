/*
 * Reply to removing a favorite player; data may be absent.
 */
package app.fenvarex.player

data class RemoveFavoritePlayerResponse(val status: Int, val data: RemoveFavoriteResult?)
