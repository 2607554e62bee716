package app.fenvarex.player.ui.sports.playerprofile

/**
 * One card's flex sizing: a basis fraction, a grow weight, and a shrink weight that defaults to 1.
 */
data class StoryCardFlex(
    val basisPercent: Float,
    val grow: Float,
    val shrink: Float = 1f
)
