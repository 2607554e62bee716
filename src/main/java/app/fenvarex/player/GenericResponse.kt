package app.fenvarex.player

// Simple generic responses
data class GenericResponse(
    val status: Int,
    val message: String? = null,
    val error: String? = null
)
