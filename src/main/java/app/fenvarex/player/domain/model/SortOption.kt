package app.fenvarex.player.domain.model

/**
 * fromApiValue matches entries in declaration order and ignores any direction suffix, so an
 * apiValue that is a prefix of a later entry's apiValue would shadow it.
 */
enum class SortOption(val apiValue: String, val displayName: String) {
    DATE_ADDED("date-added", "Date Added"),
    YEAR("year", "Year"),
    NAME("name", "Name (A-Z)"),
    CUSTOM("custom", "Custom Order"),
    RANDOM("random", "Random"),
    DURATION("duration", "Duration"),
    RELEASE_DATE("release-date", "Release Date"),
    CRITIC_RATING("critic-rating", "Critic Rating"),
    AUDIENCE_RATING("audience-rating", "Audience Rating"),
    RECENTLY_WATCHED("recently-watched", "Recently Watched");

    companion object {
        /**
         * Returns the first option whose apiValue is a prefix of [value], so both
         * a bare option ("name") and "option-direction" ("name-asc") resolve.
         */
        fun fromApiValue(value: String): SortOption? =
            entries.firstOrNull { option -> value.startsWith(option.apiValue) }
    }
}
