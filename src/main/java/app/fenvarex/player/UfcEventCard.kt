package app.fenvarex.player

/**
 * One UFC event, ready to render, with a badge label and a flag marking past events.
 */
data class UfcEventCard(
    val id: String,
    val title: String,
    val badge: String,
    val isPast: Boolean,
    val dateLine: String,
    val venueLine: String,
    val fighterAName: String,
    val fighterAImg: String?,
    val fighterASlug: String? = null,
    val fighterBName: String,
    val fighterBImg: String?,
    val fighterBSlug: String? = null,
    val resultLabel: String? = null,
    val backdropUrl: String? = null,  // event backdrop image
)
