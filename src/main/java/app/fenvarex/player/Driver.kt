/*
 * Immutable value holding a driver's identity and display fields, all of them nullable;
 * canonicalId and imageUrl default to null.
 */
package app.fenvarex.player

data class Driver(
    val id: String?,
    val name: String?,
    val abbr: String?,
    val number: Int?,
    val logo: String?,
    val canonicalId: String? = null,
    val imageUrl: String? = null
)
