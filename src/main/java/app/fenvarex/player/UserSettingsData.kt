/*
 * Nullable user preferences for category order, hidden categories and locked categories.
 */
package app.fenvarex.player

data class UserSettingsData(
    val categoryOrder: List<String>? = null,
    val hiddenCategories: List<String>? = null,
    val lockedCategories: List<String>? = null
)
