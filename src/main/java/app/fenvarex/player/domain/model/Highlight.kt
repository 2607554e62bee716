/*
 * Immutable match-highlight record: league, both teams with logos and scores, date, and optional
 * video and thumbnail.
 */
package app.fenvarex.player.domain.model

data class Highlight(
  val id: String,
  val sport: String,
  val category: String,
  val categoryName: String,
  val leagueName: String,
  val leagueLogo: String?,
  val homeName: String,
  val homeLogo: String?,
  val homeScore: Int?,
  val awayName: String,
  val awayLogo: String?,
  val awayScore: Int?,
  val date: String,
  val video: String?,
  val thumb: String?,
  val fixtureId: String?,
  val canonicalId: String?,
)
