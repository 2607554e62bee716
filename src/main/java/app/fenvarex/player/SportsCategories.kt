/*
 * Pairs a status code with a list of sports categories.
 */
package app.fenvarex.player

data class SportsCategories(
    val status: Int,
    val data: List<SportsCategory>
)
