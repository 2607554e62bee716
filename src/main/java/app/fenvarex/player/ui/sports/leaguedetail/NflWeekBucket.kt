package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.SportsFixture

/** Weekly bucket of NFL fixtures. */
internal data class NflWeekBucket(
    val key: String,
    val label: String,
    val dateRange: String,
    val sortOrder: Int,
    val fixtures: List<SportsFixture>
)
