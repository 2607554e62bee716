package app.fenvarex.player

/** Image links for a player. */
data class PlayerImagesDto(
    val thumb: String?,
    val cutout: String?,
    val render: String?,
    val poster: String?,
    val banner: String?,
    val fanart: List<String>?,
)
