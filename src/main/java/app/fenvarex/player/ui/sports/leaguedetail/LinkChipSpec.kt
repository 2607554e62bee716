/*
 * Holds one link chip's label, glyph and target URL as a value.
 */
package app.fenvarex.player.ui.sports.leaguedetail

internal data class LinkChipSpec(
    val label: String,
    val glyph: String,
    val url: String,
)
