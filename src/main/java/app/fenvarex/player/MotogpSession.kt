/*
 * Carries one session's details; every field is nullable, and isActive defaults to null when
 * omitted.
 */
package app.fenvarex.player

data class MotogpSession(
    val eventId: String?,
    val label: String?,
    val type: String?,
    val name: String?,
    val date: String?,
    val isActive: Boolean? = null
)
