/*
 * Stores one program reminder with its channel, program details, timing and stream URLs; createdAt
 * defaults to the moment of construction.
 */
package app.fenvarex.player

/**
 * Represents a reminder for an upcoming program on a live TV channel.
 */
data class ProgramReminder(
    val id: String,
    val channelMediaId: Int,
    val channelName: String,
    val channelLogoPath: String?,
    val programTitle: String,
    val programDescription: String,
    val programBackdropPath: String?,
    val programStartTime: Long,
    val programStopTime: Long,
    val reminderTime: Long,
    val reminderMinutesBefore: Int,
    val streamUrl: String?,
    val hlsStreamUrl: String?,
    val tsStreamUrl: String?,
    val categoryId: String,
    val epgChannelId: String,
    val createdAt: Long = System.currentTimeMillis(),
    val playlistId: String? = null
) {
    companion object {
        /** Generate a unique reminder ID */
        fun createId(channelMediaId: Int, programStartTime: Long): String {
            // Same channel and start time always yield the same id, e.g. channel 7 at 1000 gives
            // reminder_7_1000.
            return "reminder_${channelMediaId}_$programStartTime"
        }
    }
}
