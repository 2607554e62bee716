/*
 * Pairs a control's display labels with a Kind saying how its state is shown.
 */
package app.fenvarex.player

/** A candidate control for the quick-toggle ranking. */
data class QuickToggleCandidate(
    val title: String,
    val shortLabel: String,
    val iconGlyph: String,
    val kind: Kind,
) {
    sealed class Kind {
        /**
         * State is read by calling the lambda, not stored.
         */
        data class Toggle(val isOn: () -> Boolean) : Kind()
        data class Value(val text: () -> String) : Kind()
        object DrillIn : Kind()
    }
}
