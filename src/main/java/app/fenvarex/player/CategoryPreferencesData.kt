/*
 * Hidden, locked and ordering category lists plus a PIN flag, all defaulting to empty or false.
 */
package app.fenvarex.player

data class CategoryPreferencesData(
    val hidden: List<CategoryRef> = emptyList(),
    val locked: List<CategoryRef> = emptyList(),
    val order: List<CategoryRef> = emptyList(),
    val hasPinCode: Boolean = false,
)
