package app.fenvarex.player.ui.updates

/**
 * Category a changelog bullet point falls into.
 * Drives both the colored badge in [ChipViews] and the label shown on it.
 */
enum class ChipType {
	FEATURE,
	FIX,
	UI,
	PERF,
	SECURITY,
	GENERAL;

	/**
	 * Mixed-case text. Badges display it uppercase because their TextView sets isAllCaps.
	 */
	val label: String
		get() =
			when (this) {
				FEATURE -> "Feature"
				FIX -> "Fix"
				UI -> "UI"
				PERF -> "Perf"
				SECURITY -> "Security"
				GENERAL -> "General"
			}
}
