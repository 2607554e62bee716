package app.fenvarex.player.ui.sports.leaguedetail

/** Which standings treatment heads the hero band. */
enum class LeagueCenterpiece {
    /** Soccer: 6-col compact table with title-race bar. */
    POINTS_TABLE,

    /** Conference leagues: split boards. */
    CONFERENCE_SPLIT,

    /** Motorsport: driver championship rows. */
    DRIVER_STANDINGS,

    /** Combat: division rankings. */
    DIVISION_RANKINGS,

    /** One simple table. */
    SIMPLE_TABLE
}
