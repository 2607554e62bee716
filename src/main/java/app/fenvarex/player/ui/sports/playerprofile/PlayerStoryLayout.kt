/*
 * Chooses between two fixed story-card arrangements, based on which profile sections are present.
 */
package app.fenvarex.player.ui.sports.playerprofile

object PlayerStoryLayout {
    val DEFAULT = PlayerStoryArrangement(
        accolades = StoryCardFlex(.32f, 1.15f),
        signature = StoryCardFlex(.32f, 1f),
        signatureKeepsEndGap = true,
        gameLog = StoryCardFlex(.30f, 1f),
        honours = StoryCardFlex(-1f, 0f, 0f)
    )

    /**
     * The game log grows three times faster than the other cards here, and the signature card
     * drops its end gap.
     */
    val TWO_BY_TWO = PlayerStoryArrangement(
        accolades = StoryCardFlex(.46f, 1f),
        signature = StoryCardFlex(.46f, 1f),
        signatureKeepsEndGap = false,
        gameLog = StoryCardFlex(.58f, 3f),
        honours = StoryCardFlex(.20f, 1f)
    )

    /**
     * TWO_BY_TWO is used only when accolades, signature, game log and honours are all present and
     * neither milestone nor news is. Any other mix, including all six present, falls back to
     * DEFAULT.
     */
    fun arrangementFor(
        accolades: Boolean,
        signature: Boolean,
        milestone: Boolean,
        gameLog: Boolean,
        honours: Boolean,
        news: Boolean
    ): PlayerStoryArrangement =
        if (
            accolades &&
            signature &&
            gameLog &&
            honours &&
            !milestone &&
            !news
        ) TWO_BY_TWO else DEFAULT
}
