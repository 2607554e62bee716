package app.fenvarex.player.ui.sports.browse

/**
 * Per-page configuration of a sports browse screen: title, header icon,
 * optional add pill, search support, D-pad-Up behaviour and chrome fade row.
 */
data class SportsBrowseConfig(
    val title: String,
    val icon: HeaderIcon,
    /** Optional add pill shown in the header. */
    val addPill: AddPill? = null,
    /** Whether the page supports search. */
    val supportsSearch: Boolean = false,
    /** Whether D-pad-Up from the category picker is blocked. */
    val categoryBlockDpadUp: Boolean = false,
    /** Row (1-based) from which the shared chrome fades out. */
    val chromeFadeFromRow: Int = 3,
)
