package app.fenvarex.player.adapters

// Divisional league data class
data class DivisionLeague(
    val id: String,
    val name: String,
    val logo: String,
    val division: String = "Division 1"
)
