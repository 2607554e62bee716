/*
 * Pairs a numeric status with the added FavoriteTeam, which may be null.
 */
package app.fenvarex.player

data class AddFavoriteTeamResponse(
    val status: Int,
    val data: FavoriteTeam?
)
