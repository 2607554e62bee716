package app.fenvarex.player.ui.sports.category

// ── Categories ────────────────────────────────────────────────────────────────

/** The 4 fixed league categories. */
enum class LeagueCategory { MAJOR, CUP, INTERNATIONAL, MINOR }
