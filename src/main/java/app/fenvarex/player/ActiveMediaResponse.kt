/*
 * Response pairing a status code and its EPG channels with a Meta value.
 */
package app.fenvarex.player

data class ActiveMediaResponse(
    val status: Int,
    val data: List<EpgChannel>,
    val meta: Meta
)
