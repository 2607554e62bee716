package app.fenvarex.player

/**
 * id, name, logo and score have no default, so callers must pass them even when null.
 */
data class FixtureTeam(
    val id: String?,
    val canonicalId: String? = null,
    val name: String?,
    val logo: String?,
    val score: Int?,
    val scoreDisplay: String? = null,
    val isFollowed: Boolean? = null,
    /** 圖片 URL（displayLogo 優先使用）。 */
    val imageUrl: String? = null
) {
    /** 優先用 imageUrl；fallback 到 logo；皆為空白或 null 則回傳 null。 */
    fun displayLogo(): String? = imageUrl?.takeIf { it.isNotBlank() } ?: logo?.takeIf { it.isNotBlank() }
}
