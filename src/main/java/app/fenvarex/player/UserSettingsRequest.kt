/*
 * Payload for updating user settings; every field is nullable and defaults to null.
 */
package app.fenvarex.player

data class UserSettingsRequest(
    val categoryOrder: List<String>? = null,
    val hiddenCategories: List<String>? = null,
    val lockedCategories: String? = null,
    val avatarUrl: String? = null,
    val pinCode: String? = null
)
