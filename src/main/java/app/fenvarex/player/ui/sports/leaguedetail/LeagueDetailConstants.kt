/*
 * Holds the timing, paging and layout limits shared across the league detail screen; the column
 * and row caps multiply into per-section totals.
 */
package app.fenvarex.player.ui.sports.leaguedetail

// ────────────────────────────────────────────────────────────────────────────────
// Shared constants
// ────────────────────────────────────────────────────────────────────────────────

const val HERO_SLIDE_MS = 280L

/**
 * 12600 seconds: 3 × 3600 plus 30 × 60, which is three and a half hours.
 */
const val LIVE_WINDOW_SEC = 3600L * 3 + 30 * 60
const val MAX_GAME_CARDS = 12
const val FIXTURES_PER_ROW = 4
const val TEAMS_PER_ROW = 4
const val TEAMS_PAGE_SIZE = 40

/**
 * With the delay below, eight tries at 180 ms come to 1440 ms, against 20 × 80 = 1600 ms for the
 * UFC pair.
 */
const val INITIAL_FOCUS_MAX_ATTEMPTS = 8
const val INITIAL_FOCUS_RETRY_MS = 180L
const val UFC_RETURN_FOCUS_MAX_ATTEMPTS = 20
const val UFC_RETURN_FOCUS_RETRY_MS = 80L

const val COLLEGE_STANDINGS_MAX_COLUMNS = 3
const val COLLEGE_STANDINGS_ROWS_PER_COLUMN = 20
const val GOLF_LEADERBOARD_MAX_DISPLAY = 60
const val GOLF_SCHEDULE_MAX_COLUMNS = 3
const val GOLF_SCHEDULE_ROWS_PER_COLUMN = 20
/**
 * Four columns of 15 make 60 rows, the same as the three-by-twenty layouts and the 60-row caps.
 */
const val GOLF_STANDINGS_MAX_COLUMNS = 4
const val GOLF_STANDINGS_ROWS_PER_COLUMN = 15
const val GOLF_TOUR_STATS_MAX_COLUMNS = 3
const val GOLF_TOUR_STATS_MAX_DISPLAY = 60
const val GOLF_TOUR_STATS_ROWS_PER_COLUMN = 20
const val NFL_PLAYER_STATS_ROWS = 10
const val TGL_AVG_POINTS_MAX_DISPLAY = 10
const val TGL_LEAGUE_ID = "5004"
const val TGL_SCHEDULE_MAX_COLUMNS = 2
const val TGL_SCHEDULE_ROWS_PER_COLUMN = 10
