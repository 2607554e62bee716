package app.fenvarex.player

// ── DTO игрока Hall of Fame ───────────────────────────────────────────────────
data class HallOfFamePlayerDto(
    val playerId:    String,
    val canonicalId:       String? = null,
    val canonicalPlayerId: String? = null,
    val playerName:  String,
    val playerPhoto: String?,
    val sport:       String,
    val nationality: String?,
    val teamName:    String?,
    val honourCount: Int,
    val rank:        Int
)
