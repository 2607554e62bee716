package app.fenvarex.player

/**
 * Unset URLs and program are empty strings, while a missing categoryId is null
 */
data class TvCategory(
    val name: String,
    val icon: String,
    val logoUrl: String = "",
    val hlsStreamUrl: String = "",    // HLS (.m3u8)
    val tsStreamUrl: String = "",     // TS  (.ts)
    val streamUrl: String = "",
    val currentProgram: String = "",
    /** ID categoria, se presente. */
    val categoryId: String? = null
)
