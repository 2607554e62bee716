/*
 * Plain value holder for a channel's name, price line and icon glyph.
 */
package app.fenvarex.player

data class UfcBroadcastChannel(
    val name: String,
    val priceLine: String,
    val iconGlyph: String
)
