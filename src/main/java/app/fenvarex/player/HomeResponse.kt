/*
 * Wraps a HomeDataResponse together with an integer status code.
 */
package app.fenvarex.player

data class HomeResponse(
    val status: Int,
    val data: HomeDataResponse
)
