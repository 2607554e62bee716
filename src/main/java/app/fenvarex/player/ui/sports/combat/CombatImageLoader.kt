/*
 * Turns live-event API data into display strings for combat hero and event cards: fighter portrait
 * URLs, venue text and surname lockups. enrichHero keeps any non-blank hero field and fills blank
 * ones, taking venue text from resolveVenue and portraits from resolvePortrait. resolvePortrait
 * prefers a usable API URL and otherwise falls back to a CombatPortraitIndex hit.
 * resolveEventCardPortrait builds a bare fighter from a name and slug so event cards go through
 * the same portrait path. The object keeps no state, so its calls need no order.
 */
package app.fenvarex.player.ui.sports.combat

import app.fenvarex.player.UfcLiveEvent
import app.fenvarex.player.UfcLiveFighter
import java.util.Locale

/**
 * Fighter portrait + venue resolution.
 *
 * Fighter images are resolved by [resolvePortrait]:
 *  1) the API URL, unless it is a generic/placeholder asset
 *  2) local headshot ([CombatPortraitIndex])
 *  3) empty
 */
object CombatImageLoader {

    /**
     * Returns the raw string unchanged; the league argument is not used.
     */
    fun glideUrl(raw: String, league: CombatLeagueKey = CombatLeagueKey.UFC): Any = raw

    /** Event-card poster: precomputed URL, else a portrait resolved from name/slug. */
    fun resolveEventCardPortrait(
        precomputed: String?,
        name: String,
        slug: String? = null,
    ): String {
        // A non-blank precomputed URL is returned as is, without the placeholder check that
        // resolvePortrait applies to API URLs.
        if (!precomputed.isNullOrBlank()) return precomputed
        if (name.isBlank()) return ""
        // A blank or missing slug is guessed from the name, so "Jon  Jones" becomes "jon-jones".
        val resolvedSlug = slug?.trim()?.takeIf { it.isNotBlank() } ?: slugGuessFromName(name)
        return resolvePortrait(
            apiUrl = null,
            fighter = UfcLiveFighter(id = null, slug = resolvedSlug, name = name, shortName = null, countryName = null, flagUrl = null, record = null, rank = null, imgUrl = null),
        )
    }

    data class VenueText(val chip: String, val line: String)

    private fun resolveVenue(event: UfcLiveEvent?): VenueText =
        venueFromApi(event?.venue)

    /**
     * A null venue yields two empty strings. Full name and address win over name, city and
     * country: "Arena X" with "Main St" gives chip "ARENA X, MAIN ST" and line "ARENA X · MAIN
     * ST".
     */
    private fun venueFromApi(v: app.fenvarex.player.UfcLiveVenue?): VenueText {
        if (v == null) return VenueText("", "")
        val full = v.fullName?.takeIf { it.isNotBlank() }
        val addr = v.address?.takeIf { it.isNotBlank() }
        val formal = listOfNotNull(full, addr).takeIf { it.isNotEmpty() }
        if (formal != null) {
            return VenueText(
                chip = formal.joinToString(", ").uppercase(Locale.US),
                line = formal.joinToString(" · ").uppercase(Locale.US),
            )
        }
        /**
         * Fallback path: city and country stay comma-joined in both outputs, so the line reads
         * "NAME · CITY, COUNTRY"; with every field blank both strings are empty.
         */
        val city = v.city?.takeIf { it.isNotBlank() }
        val country = v.country?.takeIf { it.isNotBlank() }
        val location = listOfNotNull(city, country).joinToString(", ")
        val ufcName = v.name?.takeIf { it.isNotBlank() }
        val chipParts = listOfNotNull(ufcName, location.takeIf { it.isNotBlank() })
        val lineParts = listOfNotNull(ufcName, location.takeIf { it.isNotBlank() })
        return VenueText(
            chip = chipParts.joinToString(", ").uppercase(Locale.US),
            line = lineParts.joinToString(" · ").uppercase(Locale.US),
        )
    }

    /**
     * The main event's first fighter feeds the left side and its second the right. A missing
     * fighter is null, so its lockup is empty and only the URL is left to pick a portrait.
     */
    fun enrichHero(hero: CombatHeroEvent, event: UfcLiveEvent?): CombatHeroEvent {
        val venue = resolveVenue(event)
        val mainFighters = event?.mainEvent?.fighters.orEmpty()
        val main = mainFighters.getOrNull(0)
        val sub = mainFighters.getOrNull(1)
        return hero.copy(
            venueChip = hero.venueChip.ifBlank { venue.chip },
            venueLine = hero.venueLine.ifBlank { venue.line },
            leftImg = resolvePortrait(hero.leftImg.ifBlank { event?.vsImg?.left.orEmpty() }, main),
            rightImg = resolvePortrait(hero.rightImg.ifBlank { event?.vsImg?.right.orEmpty() }, sub),
            lockupFighter1 = hero.lockupFighter1.ifBlank { lockupName(main) },
            lockupFighter2 = hero.lockupFighter2.ifBlank { lockupName(sub) },
        )
    }

    /**
     * Null or blank counts as a placeholder. Matching is a lowercase substring test, so a marker
     * anywhere in the URL, path or query, rejects it.
     */
    internal fun isPlaceholderPortrait(raw: String?): Boolean {
        val url = raw?.trim()?.lowercase(Locale.US).orEmpty()
        if (url.isBlank()) return true
        return listOf("/tba", "tba-", "tba_", "placeholder", "avatar-default").any { url.contains(it) }
    }

    /**
     * Keeps the last space-separated word: "Jon Jones" gives "JONES", and a single name is
     * returned whole in uppercase.
     */
    fun lockupName(fighter: app.fenvarex.player.UfcLiveFighter?): String =
        fighter?.name?.trim()?.substringAfterLast(' ')?.uppercase(Locale.US).orEmpty()

    /**
     * Absolute http(s) URLs come back trimmed; protocol-relative and root-relative paths become
     * null; any other non-blank text is passed through as is.
     */
    internal fun normalizeImageUrl(raw: String?): String? {
        val u = raw?.trim().orEmpty()
        if (u.isBlank()) return null
        if (u.startsWith("http://", ignoreCase = true) || u.startsWith("https://", ignoreCase = true)) return u
        if (u.startsWith("//") || u.startsWith("/")) return null
        return u
    }

    /** API URL, then committed real headshots (never placeholders). */
    fun resolvePortrait(
        apiUrl: String?,
        fighter: app.fenvarex.player.UfcLiveFighter?,
    ): String {
        // The local lookup runs before the API URL is checked, even when the API URL ends up being
        // returned.
        val local = CombatPortraitIndex.lookup(
            apiUrl = apiUrl,
            name = fighter?.name,
            slug = fighter?.slug,
        )
        val api = normalizeImageUrl(apiUrl)
        if (api != null && !isPlaceholderPortrait(api)) return api
        if (local != null) return local
        // Empty string when the API URL is missing, relative to root or a placeholder and no local
        // headshot exists.
        return ""
    }

    fun slugGuessFromName(name: String): String? =
        name.trim()
            .lowercase(Locale.US)
            .split(Regex("\\s+"))
            .filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }
            ?.joinToString("-")

    fun venueChipFor(event: UfcLiveEvent?): String = resolveVenue(event).chip

    fun venueLineFor(event: UfcLiveEvent?): String = resolveVenue(event).line
}
