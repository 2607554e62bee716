package app.fenvarex.player.ui.sports.playerprofile

/**
 * Flex sizing for each story card, plus whether the signature card keeps its end gap.
 */
data class PlayerStoryArrangement(
    val accolades: StoryCardFlex,
    val signature: StoryCardFlex,
    val signatureKeepsEndGap: Boolean,
    val gameLog: StoryCardFlex,
    val honours: StoryCardFlex
)
