/*
 * A generation counter that lets a channel-switch attempt check whether a newer attempt or an
 * invalidation has superseded it.
 */
package app.fenvarex.player.stream

internal class ChannelSwitchAttemptGate {
    private var currentGeneration: Long = 0L

    fun begin(): Long {
        currentGeneration += 1L
        return currentGeneration
    }

    fun invalidate() {
        currentGeneration += 1L
    }

    fun isCurrent(generation: Long): Boolean = generation == currentGeneration
}
