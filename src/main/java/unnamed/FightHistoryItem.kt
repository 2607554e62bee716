package unnamed

/**
 * One row of a fighter's fight history, as FighterDetailLoader builds it from a FightRecord and
 * FighterDetailActivity shows it. opponentMeta joins the opponent's country, division and record
 * with " · "; method is the upper-cased method kind ("KO", "SUB", ...); round is 0 when unknown.
 */
data class FightHistoryItem(
    val date: String,
    val opponentName: String,
    val opponentImage: String?,
    val opponentSlug: String?,
    val opponentMeta: String,
    val eventTitle: String,
    val eventVenue: String,
    val method: String,
    val methodDetail: String,
    val round: Int,
    val isWin: Boolean
)
