/*
 * Groups a fixture's score pairs by period, and any period may be null.
 */
package app.fenvarex.player

/**
 * Halftime through penalty have no default and must be passed, while the later fields default to
 * null.
 */
data class FixtureScores(
    val halftime: ScorePair?,
    val fulltime: ScorePair?,
    val extratime: ScorePair?,
    val penalty: ScorePair?,
    val quarter_1: ScorePair? = null,
    val quarter_2: ScorePair? = null,
    val quarter_3: ScorePair? = null,
    val quarter_4: ScorePair? = null,
    val overtime: ScorePair? = null,
    val innings: FixtureInnings? = null,
    /** 棒球頂層 hits。 */
    val hits: ScorePair? = null,
    /** 棒球頂層 errors。 */
    val errors: ScorePair? = null
)
