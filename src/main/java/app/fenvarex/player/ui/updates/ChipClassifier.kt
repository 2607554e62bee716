package app.fenvarex.player.ui.updates

import java.util.Locale

object ChipClassifier {
	/**
	 * List order is precedence. "ui" appears only next to a space or slash so that words like
	 * "build" do not count as UI.
	 */
	private val rules =
		listOf(
			Pair(
				ChipType.SECURITY,
				listOf("security", "privacy", "auth", "token", "cred"),
			),
			Pair(
				ChipType.PERF,
				listOf(
					"performance",
					"perf",
					"memory",
					"optimized",
					"optimise",
					"speed",
					"faster",
					"latency",
					"leak",
				),
			),
			Pair(
				ChipType.UI,
				listOf(
					"ui ",
					" ui",
					"ui/",
					"/ui",
					"layout",
					"design",
					"redesign",
					"theme",
					"font",
					"icon",
					"animation",
					"tweaks",
					"polish",
				),
			),
			Pair(
				ChipType.FIX,
				listOf("fixed", " fix", "fix ", "fixes", "bug"),
			),
			Pair(
				ChipType.FEATURE,
				listOf("added", "support for", "support compat", "enhancement", "new", "introduc"),
			),
		)

	/**
	 * Returns a [ChipType] for a single changelog bullet point.
	 *
	 * The bullet input is automatically lowercased internally; callers need not
	 * pre-process it.  Classification is first-match: security rules take precedence
	 * over performance, which takes precedence over UI, then fix, then feature.
	 */
	fun classify(rawItem: String): ChipType {
		// Hyphens become spaces first, so "bug-fix" matches " fix". Locale.ROOT keeps lowercasing
		// the same on every device.
		val text = rawItem.replace('-', ' ').lowercase(Locale.ROOT)
		for (rule in rules) {
			for (keyword in rule.second) {
				// Keywords are plain substrings, so "new" also matches inside "renewed".
				if (text.contains(keyword)) return rule.first
			}
		}
		// Text with no keyword, including an empty string, is GENERAL.
		return ChipType.GENERAL
	}
}
