/*
 * Places an EPG program relative to a time; start and stop both count as airing.
 */
package app.fenvarex.player

internal fun EpgProgram.stateAt(now: Long): ProgramState = when {
    start > now -> ProgramState.FUTURE
    now in start..stop -> ProgramState.AIRING
    else -> ProgramState.PAST
}
