/*
 * Answers now-playing questions for a channel's EPG list at a given instant. nowMs defaults to the
 * wall clock, and a fixed time can be passed instead. nextRefreshDelayMs builds on currentProgram
 * and nextProgram to work out when the displayed program will change.
 */
package app.fenvarex.player.stream

import app.fenvarex.player.EpgChannel
import app.fenvarex.player.EpgProgram

internal object LiveTvNowPlaying {
    private const val MIN_REFRESH_DELAY_MS = 1_000L
    private const val BOUNDARY_BUFFER_MS = 2_500L
    private const val MAX_REFRESH_DELAY_MS = 30 * 60_000L

    /**
     * Start is inclusive and stop exclusive; when entries overlap, the first in list order wins.
     */
    fun currentProgram(
        channel: EpgChannel,
        nowMs: Long = System.currentTimeMillis(),
    ): EpgProgram? =
        channel.programmes.firstOrNull { program ->
            nowMs >= program.start && nowMs < program.stop
        }

    fun needsDataRefresh(
        channel: EpgChannel,
        nowMs: Long = System.currentTimeMillis(),
    ): Boolean {
        // A guide that is empty, or that holds nothing current or upcoming, needs fresh data.
        if (channel.programmes.isEmpty()) return true
        return currentProgram(channel, nowMs) == null && nextProgram(channel, nowMs) == null
    }

    /**
     * Programs starting exactly at nowMs are excluded; the earliest later start wins regardless of
     * list order.
     */
    fun nextProgram(
        channel: EpgChannel,
        nowMs: Long = System.currentTimeMillis(),
    ): EpgProgram? =
        channel.programmes
            .asSequence()
            .filter { it.start > nowMs }
            .minByOrNull { it.start }

    fun nextRefreshDelayMs(
        channel: EpgChannel,
        nowMs: Long = System.currentTimeMillis(),
        bufferMs: Long = BOUNDARY_BUFFER_MS,
    ): Long? {
        // Targets the current program's end, or else the next program's start, and returns null
        // when neither exists.
        val boundaryMs = currentProgram(channel, nowMs)?.stop
            ?: nextProgram(channel, nowMs)?.start
            ?: return null
        // With now at 10_000 and the current show ending at 70_000, the delay is 70_000 - 10_000 +
        // 2_500 = 62_500. A start two hours away is capped at 1_800_000, and a tiny or negative
        // result is raised to 1_000.
        return (boundaryMs - nowMs + bufferMs).coerceIn(MIN_REFRESH_DELAY_MS, MAX_REFRESH_DELAY_MS)
    }

    /**
     * Returns the program's title, falling back to the channel name when the title is blank.
     */
    fun selectedProgramTitle(channel: EpgChannel, program: EpgProgram): String? =
        program.title.takeIf { !it.isNullOrBlank() } ?: channel.name
}
