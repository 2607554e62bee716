/*
 * Describes one live channel: stream details, a match score with confidence and reason, and its
 * programmes.
 */
package app.fenvarex.player

data class LiveChannel(
    val name: String?, val logo: String?, val streamUrl: String?,
    val domain: String?, val score: Int?, val confidence: String?,
    val reason: String?, val programmes: List<ChannelProgramme>?
)
