package app.fenvarex.player.ui.sports.combat

/** Hero card data for a combat event. */
data class CombatHeroEvent(
    val eyebrow: String,
    val date: String,
    val division: String,
    val venueChip: String,
    val lockupFighter1: String,
    val lockupFighter2: String,
    val venueLine: String,
    val leftName: String,
    val leftCountryCode: String,
    val leftSubLabel: String,
    val leftRecord: String,
    val leftImg: String,
    val leftFlagUrl: String? = null,
    val rightName: String,
    val rightCountryCode: String,
    val rightSubLabel: String,
    val rightRecord: String,
    val rightImg: String,
    val rightFlagUrl: String? = null,
    val backdropUrl: String? = null,
    val featuredEventId: String = "",
    val nextUp: List<CombatNextUpItem>,
)
