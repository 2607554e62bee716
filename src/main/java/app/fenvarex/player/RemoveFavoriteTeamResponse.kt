/*
 * Reply to removing a favorite team; data may be absent.
 */
package app.fenvarex.player

data class RemoveFavoriteTeamResponse(val status: Int, val data: RemoveFavoriteResult?)
