package app.fenvarex.player

/**
 * Every field but title is var; changing one changes equals and hashCode, so avoid mutating items
 * held in hashed collections.
 */
data class SettingsItem(
    val title: String,
    var subtitle: String? = null,
    var hasArrow: Boolean = false,
    var isToggle: Boolean = false,
    var toggleChecked: Boolean = false,
    var isRadio: Boolean = false,
    var radioChecked: Boolean = false,
    var showValue: Boolean = false, // Whether to show the supplied value
    var valueSupplier: (() -> String)? = null, // Optional supplier of the value shown
    // Optional icon glyphs (as strings) for the item.
    var iconUnicodeSolid: String? = null,
    var iconUnicode: String? = null,
    var textColor: Int? = null,
    var iconColor: Int? = null,
    var focusColor: Int? = null
)
