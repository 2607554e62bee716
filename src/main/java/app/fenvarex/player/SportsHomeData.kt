/*
 * Groups SportsEvent values into three separate lists: carousel, upcoming and past.
 */
package app.fenvarex.player

data class SportsHomeData(
    val carousel: List<SportsEvent>,
    val upcoming: List<SportsEvent>,
    val past: List<SportsEvent>
)
