/*
 * Settings for binding media metadata: a font size that defaults to 11 and flags to hide or show
 * single fields.
 */
package app.fenvarex.player

/**
 * Only fontSize, hideYear, hideReviews and showDuration can change after construction.
 */
data class BindMediaMetadataOptions(
    var fontSize: Float = 11f,
    var hideYear: Boolean = false,
    val hideType: Boolean = false,
    val hideGenre: Boolean = false,
    var hideReviews: Boolean = false,
    var showDuration: Boolean = false,
    val hideRottenTomatoes: Boolean = false,
)
