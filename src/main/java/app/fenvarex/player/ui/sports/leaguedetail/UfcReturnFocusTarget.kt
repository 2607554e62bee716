package app.fenvarex.player.ui.sports.leaguedetail

/**
 * A remembered return-focus target: a section and, optionally, an item
 * inside it.
 */
data class UfcReturnFocusTarget(
    val section: UfcReturnFocusSection,
    /** Narrows to an item inside the section. */
    val itemId: String? = null,
)
