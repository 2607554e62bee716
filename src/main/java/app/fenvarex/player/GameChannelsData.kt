/*
 * Bundles a game's live, suggested and playing-on channel lists, each nullable.
 */
package app.fenvarex.player

data class GameChannelsData(
        val liveChannels: List<LiveChannel>?,
        val suggestedChannels: List<LiveChannel>?,
        val playingOn: List<PlayingOnChannel>?
)
