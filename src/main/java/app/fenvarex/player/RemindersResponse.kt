package app.fenvarex.player

/**
 * Unlike the remove responses, data here is a non-null list.
 */
data class RemindersResponse(val status: Int, val data: List<ApiProgramReminder>)
