package app.fenvarex.player

/**
 * The detail may arrive under any of four keys; only status is required.
 */
data class CastDetailResponse(
    val status: Int,
    val data: CastDetail?,
    val cast: CastDetail? = null,   // fallback if API uses "cast" key
    val result: CastDetail? = null, // fallback if API uses "result" key
    val person: CastDetail? = null  // fallback if API uses "person" key
)
