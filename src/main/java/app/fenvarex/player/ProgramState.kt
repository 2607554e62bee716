package app.fenvarex.player

/** Current status of a program relative to "now". */
internal enum class ProgramState {
    /**
     * Declaration order sets ordinals: FUTURE 0, AIRING 1, PAST 2.
     */
    FUTURE,
    AIRING,
    PAST,
}
