/*
 * Immutable record of nullable circuit details, with data-class equality and copy.
 */
package app.fenvarex.player

data class F1Circuit(
    val id: String?,
    val name: String?,
    val country: String?,
    val city: String?,
    val image: String?,
    val length: Int?,
    val laps: Int?,
    val lapRecord: String?
)
