package app.fenvarex.player.ui.sports.leaguedetail

/**
 * Key/value row with an optional logo.
 */
internal data class FactItem(val label: String, val value: String, val logo: String? = null)
