package app.fenvarex.player

/** A player together with the raw statistics entries. */
data class PlayerDetail(
    val player: EventPlayer?,
    val statistics: List<Any>?,
)
