package app.fenvarex.player

import android.view.View

/**
 * Pairs a view with a precomputed horizontal center coordinate.
 */
data class FocusCandidate(val view: View, val centerX: Int)
