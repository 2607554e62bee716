package app.fenvarex.player

/**
 * As a data class, programs with identical fields compare equal and hash alike.
 */
data class EpgProgram(
    val start: Long,
    val stop: Long,
    val title: String,
    val description: String,
    val backdropPath: String?,
    /** Time-shifted URL to play this program, if any. */
    val catchupUrl: String? = null,
    /** Whether this program is available as catchup. */
    val isCatchup: Boolean = false,
    /** Whether this program can be restarted. */
    val isRestartable: Boolean = false
)
