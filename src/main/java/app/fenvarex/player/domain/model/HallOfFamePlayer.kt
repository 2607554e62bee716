/*
 * Immutable player record carrying honour count and rank; only the two canonical ids have
 * defaults, both null.
 */
package app.fenvarex.player.domain.model

data class HallOfFamePlayer(
  val playerId: String,
  val canonicalId: String? = null,
  val canonicalPlayerId: String? = null,
  val playerName: String,
  val playerPhoto: String?,
  val sport: String,
  val nationality: String?,
  val teamName: String?,
  val honourCount: Int,
  val rank: Int,
)
