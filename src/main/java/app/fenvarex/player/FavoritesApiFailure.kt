package app.fenvarex.player

/**
 * statusCode may be null, so a failure can carry only a message.
 */
data class FavoritesApiFailure(
    val statusCode: Int?,
    val message: String
) {
    /** A 401: the session is gone, so callers end quietly. */
    val isUnauthorized: Boolean get() = statusCode == 401
}
