package app.fenvarex.player

/** API response holding the channels of a game. */
data class GameChannelsResponse(
        val status: Int,
        val data: GameChannelsData?
)
