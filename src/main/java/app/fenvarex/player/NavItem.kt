/*
 * One menu entry; @JvmOverloads gives Java callers constructors omitting trailing defaults.
 */
package app.fenvarex.player

data class NavItem @JvmOverloads constructor(
    val icon: String,
    val label: String,
    val target: Class<*>? = null,
    var isSelected: Boolean = false
)
