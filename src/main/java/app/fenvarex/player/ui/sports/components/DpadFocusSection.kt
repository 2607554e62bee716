package app.fenvarex.player.ui.sports.components

import android.view.View

/**
 * A focus section: [focusRoot] is the view that takes focus; [boundsRoots] are the views
 * whose bounds make up the section.
 */
data class DpadFocusSection(
    val focusRoot: View,
    val boundsRoots: List<View> = listOf(focusRoot),
)
