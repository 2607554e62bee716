package app.fenvarex.player

import android.view.View

// A data class to hold a focus candidate view and its horizontal center coordinate.
data class FocusCandidate(val view: View, val centerX: Int)
