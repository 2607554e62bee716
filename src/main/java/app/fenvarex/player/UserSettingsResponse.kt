/*
 * Pairs a numeric status with optional settings data from a response.
 */
package app.fenvarex.player

data class UserSettingsResponse(
    val status: Int,
    val data: UserSettingsData? = null
)
