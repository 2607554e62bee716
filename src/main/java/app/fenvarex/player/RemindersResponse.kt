/*
 * Carries a reminders reply, a status with a list of EPG programs, and turns each program into a
 * ProgramReminder by way of its EpgProgram form.
 */
package app.fenvarex.player

import unnamed.EpgProgramDto

data class RemindersResponse(val status: Int, val data: List<EpgProgramDto>)

/** A reminder of v2/reminders as the app stores it, read through EpgProgramDto.toEpgProgram. */
fun EpgProgramDto.toProgramReminder(): ProgramReminder = toEpgProgram().let {
    /**
     * The sixteen values before playlistId are passed by position, so their order must match
     * ProgramReminder's constructor.
     */
    ProgramReminder(it.id, it.channelMediaId, it.channelName, it.channelLogoPath, it.programTitle, it.programDescription,
        it.programBackdropPath, it.programStartTime, it.programStopTime, it.reminderTime, it.reminderMinutesBefore,
        it.streamUrl, it.hlsStreamUrl, it.tsStreamUrl, it.categoryId, it.epgChannelId, playlistId = it.playlistId)
}
