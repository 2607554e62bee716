package app.fenvarex.player.ui.sports.browse

/**
 * Header pill with a label and the action run when it is clicked.
 */
data class AddPill(
    val label: String,
    val onClick: () -> Unit,
)
