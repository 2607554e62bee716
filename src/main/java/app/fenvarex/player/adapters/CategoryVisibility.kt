/*
 * Pairs a MediaCategory with a flag that can change, telling whether it is shown.
 */
package app.fenvarex.player.adapters

import app.fenvarex.player.MediaCategory

data class CategoryVisibility(
    val category: MediaCategory,
    var isVisible: Boolean
)
