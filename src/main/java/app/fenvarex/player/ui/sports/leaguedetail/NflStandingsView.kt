/*
 * Three NFL standings groupings: by division, by conference, or league-wide.
 */
package app.fenvarex.player.ui.sports.leaguedetail

enum class NflStandingsView { DIVISION, CONFERENCE, LEAGUE }
