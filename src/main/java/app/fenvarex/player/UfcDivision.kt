/*
 * Division record with id, name, champion and fighter list, all of them nullable.
 */
package app.fenvarex.player

data class UfcDivision(
    val id: String?,
    val name: String?,
    val champion: UfcFighter?,
    val fighters: List<UfcFighter>?
)
