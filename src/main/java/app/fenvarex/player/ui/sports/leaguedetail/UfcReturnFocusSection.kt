package app.fenvarex.player.ui.sports.leaguedetail

/**
 * Section identifiers for UFC return-focus memory: which section of the UFC
 * league detail screen holds the remembered D-pad focus.
 */
enum class UfcReturnFocusSection {
    /**
     * A target that names only a section, with no itemId, refers to the whole section.
     */
    HERO_CTA,
    HERO_NEXT_UP_1,
    HERO_NEXT_UP_2,

    CHAMPION_CARD,
    RANKINGS_CONTENDER,
    RANKINGS_P4P,
    RANKINGS_CHAMPION,

    EVENTS,
    ROSTER,
    VIDEOS,
}
