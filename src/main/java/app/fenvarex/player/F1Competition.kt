/*
 * Holds a competition's id, name and season; each may be null.
 */
package app.fenvarex.player

data class F1Competition(
    val id: String?,
    val name: String?,
    val season: Int?
)
