/*
 * Maps each combat promotion to its API path segment, sport slugs and name aliases, and identifies
 * a promotion from loosely formatted sport or league strings. fromIdentity tries fromSport first,
 * an exact match against segment, slugs or aliases after lowercasing and trimming. Only when that
 * fails does it scan league-name aliases with labelMatchesAlias. Both scans return the first
 * matching entry in declaration order, so earlier entries win any overlap. The OrUfc variants fall
 * back to UFC, and endpoint builds request paths under apiBase.
 */
package app.fenvarex.player.ui.sports.combat

/**
 * Combat promotion buckets for the multi-league UI.
 * Maps to `v2/sports/combat/{segment}/…` on the API.
 */
enum class CombatLeagueKey(
    val apiSegment: String,
    val sportSlugs: Set<String>,
    val crestUrl: String,
    val aliases: Set<String>,
) {
    /**
     * Every entry's crestUrl is an empty string.
     */
    UFC(
        apiSegment = "ufc",
        sportSlugs = setOf("ufc"),
        crestUrl = "",
        aliases = setOf("ufc", "ultimate fighting championship"),
    ),
    PFL(
        apiSegment = "pfl",
        sportSlugs = setOf("pfl"),
        crestUrl = "",
        aliases = setOf("pfl", "professional fighters league"),
    ),
    BKFC(
        apiSegment = "bkfc",
        sportSlugs = setOf("bkfc"),
        crestUrl = "",
        aliases = setOf("bkfc", "bare knuckle fighting championship", "bare knuckle"),
    ),
    ONE(
        apiSegment = "one",
        sportSlugs = setOf("one", "one-championship"),
        crestUrl = "",
        aliases = setOf("one", "one championship", "one fighting championship", "onefc"),
    ),
    BELLATOR(
        apiSegment = "bellator",
        sportSlugs = setOf("bellator"),
        crestUrl = "",
        aliases = setOf("bellator", "bellator mma"),
    ),
    INVICTA(
        apiSegment = "invicta",
        sportSlugs = setOf("invicta"),
        crestUrl = "",
        aliases = setOf("invicta", "invicta fc", "invicta fighting championships"),
    ),
    LFA(
        apiSegment = "lfa",
        sportSlugs = setOf("lfa", "legacy-fighting-alliance"),
        crestUrl = "",
        aliases = setOf("lfa", "legacy fighting alliance"),
    ),
    OKTAGON(
        apiSegment = "oktagon",
        sportSlugs = setOf("oktagon", "oktagon-mma"),
        crestUrl = "",
        aliases = setOf("oktagon", "oktagon mma"),
    ),
    CAGE_WARRIORS(
        apiSegment = "cage-warriors",
        sportSlugs = setOf("cage-warriors"),
        crestUrl = "",
        aliases = setOf("cage warriors", "cage warriors fighting championship"),
    ),
    RIZIN(
        apiSegment = "rizin",
        sportSlugs = setOf("rizin", "rizin-ff", "rizinff"),
        crestUrl = "",
        aliases = setOf("rizin", "rizin ff", "rizinff", "rizin fighting federation"),
    ),
    KSW(
        apiSegment = "ksw",
        sportSlugs = setOf("ksw"),
        crestUrl = "",
        aliases = setOf("ksw", "ksw mma", "konfrontacja sztuk walki"),
    ),
    TOP_RANK(
        apiSegment = "top-rank",
        sportSlugs = setOf("top-rank", "top-rank-boxing"),
        crestUrl = "",
        aliases = setOf("top rank", "top rank boxing", "toprank"),
    ),
    MVP(
        apiSegment = "mvp",
        sportSlugs = setOf("mvp", "mvpw", "most-valuable-promotions"),
        crestUrl = "",
        aliases = setOf("mvp", "mvpw", "most valuable promotions"),
    ),
    MATCHROOM(
        apiSegment = "matchroom",
        sportSlugs = setOf("matchroom", "matchroom-boxing"),
        crestUrl = "",
        aliases = setOf("matchroom", "matchroom boxing", "matchroom sport"),
    ),
    PBC(
        apiSegment = "pbc",
        sportSlugs = setOf("pbc", "premier-boxing-champions"),
        crestUrl = "",
        aliases = setOf("pbc", "premier boxing champions", "premier boxing"),
    );

    fun apiBase(): String = "v2/sports/combat/$apiSegment"

    /**
     * One leading slash is dropped, so "/events" on UFC gives "v2/sports/combat/ufc/events"; a
     * blank path leaves a trailing slash.
     */
    fun endpoint(path: String): String {
        val clean = path.trim().removePrefix("/")
        return "${apiBase()}/$clean"
    }

    /**
     * Mostly the enum name, with underscores shown as spaces. The when is exhaustive, so a new
     * entry needs its own branch here.
     */
    val displayLabel: String
        get() = when (this) {
            UFC -> "UFC"
            PFL -> "PFL"
            BKFC -> "BKFC"
            ONE -> "ONE"
            BELLATOR -> "BELLATOR"
            INVICTA -> "INVICTA"
            LFA -> "LFA"
            OKTAGON -> "OKTAGON"
            CAGE_WARRIORS -> "CAGE WARRIORS"
            RIZIN -> "RIZIN"
            KSW -> "KSW"
            TOP_RANK -> "TOP RANK"
            MVP -> "MVP"
            MATCHROOM -> "MATCHROOM"
            PBC -> "PBC"
        }

    companion object {
        /**
         * The label must already be lowercased and trimmed by the caller. An alias longer than
         * three characters and made only of letters or digits matches as a plain substring, so
         * "bellator" is found in "bellatormma". Shorter or multi-word aliases must sit between
         * non-alphanumeric characters or string ends: "one" matches "one championship" but not
         * "money".
         */
        private fun labelMatchesAlias(label: String, alias: String): Boolean {
            val needle = alias.lowercase().trim()
            if (needle.isBlank()) return false
            if (label == needle) return true
            return if (needle.length > 3 && needle.all { it.isLetterOrDigit() }) {
                label.contains(needle)
            } else {
                Regex("(^|[^a-z0-9])${Regex.escape(needle)}([^a-z0-9]|$)").containsMatchIn(label)
            }
        }

        /**
         * Best-match league from the sport slug, then from league name aliases;
         * null when nothing matches.
         */
        fun fromIdentity(sport: String?, leagueName: String?): CombatLeagueKey? {
            // The league name is normalized before the sport check, but it is only used when the
            // sport lookup finds nothing.
            val league = leagueName?.lowercase()?.trim().orEmpty()
            val fromSportSlug = fromSport(sport)
            if (fromSportSlug != null) return fromSportSlug
            if (league.isBlank()) return null
            // A blank league name returns null before this scan. A name that matches aliases of
            // two entries resolves to the one declared first.
            return entries.firstOrNull { key ->
                key.aliases.any { alias -> labelMatchesAlias(league, alias) }
            }
        }

        fun fromIdentityOrUfc(sport: String?, leagueName: String?): CombatLeagueKey =
            fromIdentity(sport, leagueName) ?: UFC

        /**
         * Exact set membership only, with no partial match: "one-championship" maps to ONE, but
         * "one championship 2" maps to nothing here.
         */
        fun fromSport(sport: String?): CombatLeagueKey? {
            val segment = sport?.lowercase()?.trim().orEmpty()
            if (segment.isBlank()) return null
            return entries.firstOrNull { key ->
                key.apiSegment == segment || segment in key.sportSlugs || segment in key.aliases
            }
        }

        /**
         * Blank, null or unknown sport strings all resolve to UFC.
         */
        fun fromSportOrUfc(sport: String?): CombatLeagueKey =
            fromSport(sport) ?: UFC
    }
}
