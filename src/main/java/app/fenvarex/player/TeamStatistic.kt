/*
 * Pairs an optional fixture team with its optional list of stat items.
 */
package app.fenvarex.player

data class TeamStatistic(val team: FixtureTeam?, val statistics: List<StatItem>?)
