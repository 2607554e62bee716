package app.fenvarex.player

/** A news item about a player. */
data class PlayerNewsItemDto(
    val headline: String?,
    val meta: String?,
) {
    /** User-facing attribution label. */
    fun displaySourceLabel(): String = "Brightfield Media"
}
