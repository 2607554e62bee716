/*
 * Milestone entry with all fields nullable; value, progress and caption default to null.
 */
package app.fenvarex.player

data class MilestoneDto(
    val name: String?,
    val date: String?,
    val team: String?,
    val logo: String?,
    val value: String? = null,
    val progress: Float? = null,
    val caption: String? = null
)
