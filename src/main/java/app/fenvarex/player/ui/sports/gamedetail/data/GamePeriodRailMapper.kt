package app.fenvarex.player.ui.sports.gamedetail.data

import app.fenvarex.player.FixtureScores
import app.fenvarex.player.InningSplit
import app.fenvarex.player.ScorePair
import app.fenvarex.player.SportsFixture

/**
 * Maps a [SportsFixture] to a list of [PeriodRailCell] for the event-card period rail. Returns an
 * empty list for unsupported sports / no data so callers can render nothing.
 */
object GamePeriodRailMapper {

    fun mapToCells(fixture: SportsFixture?): List<PeriodRailCell> {
        if (fixture == null) return emptyList()
        val scores = fixture.scores ?: return emptyList()
        // Sport is matched case-insensitively; any other sport yields an empty rail.
        return when (fixture.sport.lowercase()) {
            "baseball", "mlb" -> mapInnings(scores, fixture.status?.name)
            "soccer" -> mapSoccerStages(scores, fixture.status?.code)
            "basketball", "nba", "ncaaf",
            "football", "nfl", "american_football" -> mapQuarters(scores, fixture.status?.name)
            else -> emptyList()
        }
    }

    // Baseball: innings 1-9, marking the current one.
    private fun mapInnings(scores: FixtureScores, statusName: String?): List<PeriodRailCell> {
        val inn = scores.innings ?: return emptyList()
        val home = inn.home
        val away = inn.away
        if (home == null && away == null) return emptyList()

        // Status text wins; otherwise the last inning with a value on either side; otherwise 1.
        val current = parseLeadingDigit(statusName, "inning")
            ?: lastPlayedInning(home, away)
            ?: 1

        // Always nine cells; innings where runsIn gives null show the dash.
        return (1..9).map { n ->
            val h = home?.runsIn(n)
            val a = away?.runsIn(n)
            PeriodRailCell(
                label = n.toString(),
                homeScore = h?.toString() ?: EMPTY_CELL,
                awayScore = a?.toString() ?: EMPTY_CELL,
                isNow = n == current,
            )
        }
    }

    // Basketball / football. Q1-Q4 plus OT. The current quarter is parsed from status name ("Q3 …").
    private fun mapQuarters(scores: FixtureScores, statusName: String?): List<PeriodRailCell> {
        val qs = listOf(scores.quarter_1, scores.quarter_2, scores.quarter_3, scores.quarter_4)
        // With no quarter data at all the rail stays empty, even if overtime exists.
        if (qs.all { it == null }) return emptyList()

        // The parsed quarter number is 1-based; cell indices are 0-based.
        val current = parseLeadingDigit(statusName, "q")?.let { it - 1 }
            ?: lastNonNullIndex(qs)
            ?: 0

        // Null quarters are dropped, but labels and isNow use the index in qs, so a missing Q2
        // still leaves Q3 labelled Q3.
        val cells = qs.mapIndexedNotNull { i, q ->
            q?.let {
                PeriodRailCell(
                    label = "Q${i + 1}",
                    homeScore = it.home?.toString() ?: EMPTY_CELL,
                    awayScore = it.away?.toString() ?: EMPTY_CELL,
                    isNow = i == current,
                )
            }
        }
        val overtime = scores.overtime
        return if (overtime != null) {
            // Overtime is appended last and is never marked current.
            cells + PeriodRailCell(
                label = "OT",
                homeScore = overtime.home?.toString() ?: EMPTY_CELL,
                awayScore = overtime.away?.toString() ?: EMPTY_CELL,
                isNow = false,
            )
        } else cells
    }

    // Soccer: HT/FT/ET/PEN as available.
    private fun mapSoccerStages(scores: FixtureScores, statusCode: String?): List<PeriodRailCell> {
        val cells = mutableListOf<PeriodRailCell>()
        // Each stage is current only when the status code equals its label exactly.
        scores.halftime?.let { cells.add(stageCell("HT", it, statusCode == "HT")) }
        scores.fulltime?.let { cells.add(stageCell("FT", it, statusCode == "FT")) }
        scores.extratime?.let { cells.add(stageCell("ET", it, statusCode == "ET")) }
        scores.penalty?.let { cells.add(stageCell("PEN", it, statusCode == "PEN")) }
        return cells
    }

    // ---- helpers ----

    private fun lastNonNullIndex(qs: List<ScorePair?>): Int? {
        for (i in qs.indices.reversed()) if (qs[i] != null) return i
        return null
    }

    private fun lastPlayedInning(home: InningSplit?, away: InningSplit?): Int? {
        for (n in 9 downTo 1) {
            if (home?.runsIn(n) != null || away?.runsIn(n) != null) return n
        }
        return null
    }

    private fun stageCell(label: String, pair: ScorePair, isNow: Boolean) = PeriodRailCell(
        label = label,
        homeScore = pair.home?.toString() ?: EMPTY_CELL,
        awayScore = pair.away?.toString() ?: EMPTY_CELL,
        isNow = isNow,
    )

    private fun parseLeadingDigit(text: String?, prefix: String): Int? {
        if (text.isNullOrBlank()) return null
        // Case-insensitive; the prefix must start a word, non-word characters may follow, then the
        // whole run of digits is taken: "Q3 - 5:12" gives 3, "Inning 10" gives 10, "quarter 3" gives null.
        return Regex("(?i)\\b${Regex.escape(prefix)}\\W*(\\d+)")
            .find(text)?.groupValues?.get(1)?.toIntOrNull()
    }

    private const val EMPTY_CELL = "—"
}
