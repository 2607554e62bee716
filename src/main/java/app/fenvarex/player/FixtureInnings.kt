/*
 * Pairs a home and an away InningSplit, either of which may be null.
 */
package app.fenvarex.player

data class FixtureInnings(
    val home: InningSplit?,
    val away: InningSplit?
)
