/*
 * Data holder for an honour name, a count and two optional season strings.
 */
package app.fenvarex.player.ui.sports.playerprofile.adapters

data class GroupedHonour(val name: String, val count: Int, val latestSeason: String?, val earliestSeason: String?)
