/*
 * Keeps an in-memory index of fighter portrait URLs built from roster data, keyed by lowercased
 * slug and by accent-stripped, lowercased name. install either replaces both maps or merges into
 * them when the league matches the last one installed. lookup prefers a usable API URL, then tries
 * the slug, the slug's tail, the full name, and finally the name's part after the first space
 * matched against slug keys. Each map is built separately and then assigned whole, so a reader
 * sees either the old map or the new one.
 */
package app.fenvarex.player.ui.sports.combat

import app.fenvarex.player.UfcLiveRosterFighter

/**
 * Portrait URLs from the live roster, indexed by slug and by normalized fighter name.
 */
internal object CombatPortraitIndex {
    @Volatile
    private var leagueKey: CombatLeagueKey? = null

    @Volatile
    private var bySlug: Map<String, String> = emptyMap()

    @Volatile
    private var byNormName: Map<String, String> = emptyMap()

    /**
     * Decomposes to NFD, strips combining marks, lowercases, turns other symbols into spaces and
     * collapses whitespace, so "José Aldo-Jr." becomes "jose aldo jr"; null, blank or symbol-only
     * input gives null.
     */
    private fun normalizeFighterName(name: String?): String? {
        if (name.isNullOrBlank()) return null
        return java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .lowercase(java.util.Locale.US)
            .replace(Regex("[^a-z0-9\\s]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .takeIf { it.isNotBlank() }
    }

    fun install(
        fighters: List<UfcLiveRosterFighter>?,
        league: CombatLeagueKey,
    ) {
        // A null or empty roster leaves the current index and league untouched.
        if (fighters.isNullOrEmpty()) return
        // For the same league, new entries are layered over the old ones; for a different league
        // the build starts empty, so the previous league's entries are dropped.
        val merge = leagueKey == league
        val nextSlug = mutableMapOf<String, String>()
        val nextName = mutableMapOf<String, String>()
        if (merge) {
            nextSlug.putAll(bySlug)
            nextName.putAll(byNormName)
        }
        for (f in fighters) {
            // Fighters whose image URL does not normalize add nothing, and a later fighter with
            // the same key overwrites an earlier one.
            val url = CombatImageLoader.normalizeImageUrl(f.imgUrl) ?: continue
            f.slug?.trim()?.lowercase(java.util.Locale.US)?.takeIf { it.isNotBlank() }?.let {
                nextSlug[it] = url
            }
            normalizeFighterName(f.name)?.let { nextName[it] = url }
        }
        // The new maps are assigned only after they are complete, so lookup never sees a
        // half-filled map.
        leagueKey = league
        bySlug = nextSlug
        byNormName = nextName
    }

    fun isPopulated(): Boolean = bySlug.isNotEmpty() || byNormName.isNotEmpty()

    fun isPopulatedFor(league: CombatLeagueKey): Boolean =
        leagueKey == league && isPopulated()

    fun lookup(
        apiUrl: String?,
        name: String?,
        slug: String?,
    ): String? {
        // An API URL wins over the index unless it normalizes to a placeholder portrait.
        CombatImageLoader.normalizeImageUrl(apiUrl)?.takeIf { url ->
            !CombatImageLoader.isPlaceholderPortrait(url)
        }?.let { return it }
        val slugKey = slug?.trim()?.lowercase(java.util.Locale.US).orEmpty()
        if (slugKey.isNotBlank()) {
            bySlug[slugKey]?.let { return it }
            // The text after the first hyphen, so "jon-jones" gives "jones"; a slug without a
            // hyphen yields itself.
            val tail = slugKey.substringAfter('-', slugKey)
            if (tail.isNotBlank()) {
                bySlug[tail]?.let { return it }
                // This is a linear scan in insertion order, so the first key ending in "-jones" is
                // returned even if several match.
                bySlug.entries.firstOrNull { (key, _) ->
                    key == tail || key.endsWith("-$tail")
                }?.value?.let { return it }
            }
        }
        normalizeFighterName(name)?.let { byNormName[it] }?.let { return it }
        // The text after the first space, so "Jon Jones" gives "Jones", which normalizes to
        // "jones"; tails shorter than 3 characters are rejected, to avoid loose suffix matches.
        val tail = name?.trim()?.substringAfter(' ', name.trim()) ?: ""
        val tailNorm = normalizeFighterName(tail)
        if (tailNorm.isNullOrBlank() || tailNorm.length < 3) return null
        return bySlug[tailNorm] ?: bySlug.entries.firstOrNull { (key, _) ->
            key == tailNorm || key.endsWith("-$tailNorm")
        }?.value
    }
}
