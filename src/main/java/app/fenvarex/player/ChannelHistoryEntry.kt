package app.fenvarex.player

/** A live channel the player left, with the time it was left (the player's channel history). */
data class ChannelHistoryEntry(val channel: EpgChannel, val watchedAt: Long)
