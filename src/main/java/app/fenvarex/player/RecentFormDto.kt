package app.fenvarex.player

/**
 * Only the identity keys default to null; line must always be given.
 */
data class RecentFormDto(
    val date: String?,
    val isHome: Boolean?,
    val opponentAbbr: String?,
    val opponentLogo: String?,
    val result: String?,
    val score: String?,

    // Optional identity keys of the game behind this recent-form entry.
    val gameId: String? = null,
    val eventId: String? = null,
    val canonicalId: String? = null,
    val sport: String? = null,

    val line: List<FormStatDto>?
)
