/*
 * Records which multiview square, 1 to 4 with 0 for none, holds fullscreen through an embedded or
 * a standalone handoff. Begin calls store a normalized square, clear and consume calls reset it to
 * 0, and ownership checks match either slot.
 */
package app.fenvarex.player.multiview

internal class MultiviewHandoffState {
    var embeddedSquare: Int = 0
        private set

    var standaloneSquare: Int = 0
        private set

    fun beginEmbedded(square: Int) {
        embeddedSquare = square.normalizedSquare()
    }

    fun beginStandalone(square: Int) {
        standaloneSquare = square.normalizedSquare()
    }

    fun clearEmbedded() {
        embeddedSquare = 0
    }

    fun clearAll() {
        embeddedSquare = 0
        standaloneSquare = 0
    }

    /** Returns the standalone handoff square and clears it. */
    fun consumeStandaloneSquare(): Int =
        standaloneSquare.also { standaloneSquare = 0 }

    fun isFullscreenOwner(square: Int): Boolean {
        // Rejecting 0 and below stops an unset slot from matching a query of 0.
        if (square <= 0) return false
        return embeddedSquare == square || standaloneSquare == square
    }

    fun shouldPreserveStandalonePlayer(
        isNavigatingAway: Boolean,
        isEmbeddedInStream: Boolean,
        isFinishing: Boolean,
        isDestroying: Boolean,
    ): Boolean = standaloneSquare > 0 && !isNavigatingAway && !isEmbeddedInStream && !isFinishing && !isDestroying

    private fun Int.normalizedSquare(): Int =
        if (this in 1..4) this else 0
}
