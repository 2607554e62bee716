package app.fenvarex.player

/** DTO for a game log: column headers and game entries. */
data class GameLogDto(
        val columns: List<String>? = null,
        val games: List<GameLogEntryDto>? = null
)
