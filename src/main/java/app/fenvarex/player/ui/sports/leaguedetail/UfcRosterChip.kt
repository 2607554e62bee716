package app.fenvarex.player.ui.sports.leaguedetail

/** A chip in the UFC roster filter rail; [count] is optional. */
data class UfcRosterChip(val key: String, val label: String, val count: Int?)
