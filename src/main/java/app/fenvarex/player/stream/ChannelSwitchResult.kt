/*
 * The two-way outcome of a channel switch request: started or rejected.
 */
package app.fenvarex.player.stream

internal enum class ChannelSwitchResult {
    Started,
    Rejected
}
