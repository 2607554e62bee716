/*
 * Stores the user's favorite fighting leagues and per-category featured leagues as Gson JSON lists
 * in one SharedPreferences file, plus an optional home section index. Entries are matched by the
 * string from keyFor: a stored favoriteKey, or else a normalized "category:id" built from category
 * and league id or name. Each change reads the current list, builds a new list and writes the
 * whole list back; every save fills in missing keys and rewrites order to match list position.
 * Each featured read first moves a legacy single "featured" entry into the "featured_fighting"
 * key. Changing featured state writes both the category's featured list and the featured flag on
 * the matching favorite.
 */
package app.fenvarex.player.ui.sports.components.fightingleagues

import android.content.Context
import androidx.core.content.edit
import app.fenvarex.player.LeagueItem
import app.fenvarex.player.sharedGson
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import com.google.gson.reflect.TypeToken
import java.util.Locale

object FavoriteFightingLeagueStore {
    private const val PREFS_NAME = "sports_fighting_leagues"
    private const val KEY_FAVORITES = "favorites"
    private const val KEY_FEATURED = "featured"
    private const val KEY_HOME_SECTION_INDEX = "home_section_index"
    /**
     * Checked only by add; replace swaps an entry in place, so it does not check this limit.
     */
    const val MAX_FAVORITES = 3
    const val MAX_FEATURED = 5
    /**
     * Gson needs a reified generic Type to decode a List, since the element type is erased at
     * runtime.
     */
    private val listType = object : TypeToken<List<FavoriteFightingLeague>>() {}.type

    /**
     * Sorted by row, then order; a missing or undecodable stored value yields an empty list.
     */
    fun favorites(context: Context): List<FavoriteFightingLeague> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return decodeList(prefs.getString(KEY_FAVORITES, null))
            .sortedWith(compareBy({ it.row }, { it.order }))
    }

    fun featured(context: Context): List<FavoriteFightingLeague> =
        featuredForCategory(context, "fighting")

    fun featuredForCategory(context: Context, categoryKey: String): List<FavoriteFightingLeague> {
        migrateLegacyFeaturedIfNeeded(context)
        return readFeaturedList(context, featuredPrefsKey(categoryKey))
    }

    /**
     * Example: favoriteKey null, categoryKey "fighting", blank leagueId, name "UFC Fight Night"
     * gives "fighting:ufc-fight-night".
     */
    fun keyFor(league: FavoriteFightingLeague): String = league.favoriteKey?.takeIf { it.isNotBlank() }
        ?: buildIdentityKey(
            league.categoryKey,
            league.leagueId,
            league.name
        )

    fun LeagueItem.identityKey(categoryKey: String = "fighting"): String =
        buildIdentityKey(categoryKey, rawLeagueId(), name)

    fun fromLeagueItem(
        league: LeagueItem,
        categoryKey: String,
        sportKey: String
    ): FavoriteFightingLeague {
        // The gradient is derived from the stable key, so the same league gets the same colour
        // pair each time it is built.
        val stableKey = league.identityKey(categoryKey)
        val gradient = gradientFor(stableKey)
        return FavoriteFightingLeague(
            leagueId = league.rawLeagueId(),
            sportKey = sportKey,
            name = league.name.orEmpty().ifBlank { sportKey.uppercase(Locale.ROOT) },
            logoUrl = league.displayLogo(),
            country = league.country?.name,
            categoryKey = categoryKey.ifBlank { "fighting" },
            gradientStart = gradient.first,
            gradientEnd = gradient.second,
            favoriteKey = stableKey
        )
    }

    fun isFavorite(context: Context, favoriteKey: String): Boolean =
        favorites(context).any { keyFor(it) == favoriteKey }

    fun isFavorite(context: Context, league: FavoriteFightingLeague): Boolean =
        isFavorite(context, keyFor(league))

    fun isFeatured(context: Context, favoriteKey: String): Boolean =
        isFeaturedInCategory(context, "fighting", favoriteKey)

    fun isFeaturedInCategory(context: Context, categoryKey: String, favoriteKey: String): Boolean =
        featuredForCategory(context, categoryKey).any { keyFor(it) == favoriteKey }

    fun favorite(context: Context, favoriteKey: String): FavoriteFightingLeague? =
        favorites(context).firstOrNull { keyFor(it) == favoriteKey }

    fun add(context: Context, league: FavoriteFightingLeague): Boolean {
        val current = favorites(context)
        // A league already present counts as success and writes nothing.
        if (current.any { keyFor(it) == keyFor(league) }) return true
        if (current.size >= MAX_FAVORITES) return false
        // One past the highest order, or 0 on an empty list; saveFavorites reindexes by position
        // anyway.
        val order = (current.maxOfOrNull { it.order } ?: -1) + 1
        val updated = current + league.withResolvedKey().copy(
            order = order,
            featured = isFeaturedInCategory(context, league.categoryKey, keyFor(league))
        )
        saveFavorites(context, updated)
        return true
    }

    fun replace(
        context: Context,
        outgoingKey: String,
        incoming: FavoriteFightingLeague
    ): Boolean {
        val current = favorites(context)
        val incomingKey = keyFor(incoming)
        // Returns false only when the outgoing key is not a favorite.
        val outgoing = current.firstOrNull { keyFor(it) == outgoingKey } ?: return false
        if (keyFor(outgoing) == incomingKey) return true
        // Also drops any existing copy of the incoming league, so it never appears twice; in that
        // case the list shrinks by one.
        val remaining = current.filterNot {
            keyFor(it) == outgoingKey || keyFor(it) == incomingKey
        }
        val updated = (remaining + incoming.withResolvedKey().copy(
            featured = isFeaturedInCategory(context, incoming.categoryKey, incomingKey),
            order = outgoing.order,
            row = outgoing.row
        )).sortedWith(compareBy({ it.row }, { it.order }))
        saveFavorites(context, updated)
        return true
    }

    fun remove(context: Context, favoriteKey: String) {
        val updated = favorites(context)
            .filterNot { keyFor(it) == favoriteKey }
        // Reindexing closes the gap, e.g. orders 0,1,2 with the middle one removed become 0,1.
        saveFavorites(context, updated.reindexed())
    }

    fun remove(context: Context, league: FavoriteFightingLeague) {
        remove(context, keyFor(league))
    }

    fun setOrder(context: Context, ordered: List<FavoriteFightingLeague>) {
        // All rows are flattened to 0 and orders come from list position on save; keys and the
        // favorites limit are not checked here.
        saveFavorites(context, ordered.map { it.copy(row = 0) })
    }

    fun move(context: Context, favoriteKey: String, delta: Int) {
        val current = favorites(context).toMutableList()
        val i = current.indexOfFirst { keyFor(it) == favoriteKey }
        if (i < 0) return
        // The target is clamped to the list: with three items, i=1 and delta=5 give t=2; i=0 and
        // delta=-1 give t=0, so nothing moves.
        val t = (i + delta).coerceIn(0, current.lastIndex)
        if (i == t) return
        val item = current.removeAt(i)
        current.add(t, item)
        saveFavorites(context, current.reindexed())
    }

    fun setFeatured(context: Context, league: FavoriteFightingLeague, featured: Boolean): Boolean =
        setFeaturedForCategory(context, league.categoryKey, league, featured)

    fun setFeaturedForCategory(
        context: Context,
        categoryKey: String,
        league: FavoriteFightingLeague,
        featured: Boolean
    ): Boolean {
        val key = keyFor(league)
        // The league is removed first, so featuring it again does not duplicate it and unfeaturing
        // just drops it.
        val current = featuredForCategory(context, categoryKey).filterNot { keyFor(it) == key }
        if (featured) {
            // The limit is checked after the removal, so an already featured league can be
            // re-saved at the end even when the list is full; on false neither list is written.
            if (current.size >= MAX_FEATURED) return false
            val order = (current.maxOfOrNull { it.order } ?: -1) + 1
            val updated = current + league.withResolvedKey().copy(
                featured = true,
                order = order
            )
            saveFeaturedForCategory(context, categoryKey, updated)
        } else {
            saveFeaturedForCategory(context, categoryKey, current.reindexed())
        }
        // The flag is synced on the favorites list too; if the league is not a favorite, this
        // rewrites the list unchanged.
        val updatedFavorites = favorites(context).map {
            if (keyFor(it) == key) it.copy(featured = featured) else it
        }
        saveFavorites(context, updatedFavorites)
        return true
    }

    /**
     * Seeds the featured list of the fighting category.
     * Does not touch the favorites list.
     */
    fun seedFeaturedFromApiIfNeeded(context: Context, leagues: List<FavoriteFightingLeague>) {
        seedFeaturedForCategoryIfNeeded(context, "fighting", leagues)
    }

    fun seedFeaturedForCategoryIfNeeded(
        context: Context,
        categoryKey: String,
        leagues: List<FavoriteFightingLeague>
    ) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val prefsKey = featuredPrefsKey(categoryKey)
        // At most five leagues are seeded, in input order, with orders 0..4.
        val seeded = leagues.take(MAX_FEATURED).mapIndexed { index, league ->
            league.copy(featured = true, order = index).withResolvedKey()
        }
        // Once the category key exists, even holding an empty list, the user's selection is kept
        // and only metadata is refreshed.
        if (prefs.contains(prefsKey)) {
            refreshFeaturedMetadataForCategory(context, categoryKey, seeded)
            return
        }
        saveFeaturedForCategory(context, categoryKey, seeded)
    }

    fun homeSectionIndex(context: Context): Int? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // -1 marks "not set", so any negative stored index also reads back as null.
        val index = prefs.getInt(KEY_HOME_SECTION_INDEX, -1)
        return index.takeIf { it >= 0 }
    }

    fun setHomeSectionIndex(context: Context, index: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit { putInt(KEY_HOME_SECTION_INDEX, index) }
    }

    fun detailSportKey(league: FavoriteFightingLeague): String {
        // When fromIdentity yields a value its apiSegment is used; otherwise a non-blank sportKey,
        // and last the categoryKey.
        val identity = CombatLeagueKey.fromIdentity(league.sportKey, league.name)
        return identity?.apiSegment
            ?: league.sportKey.takeIf { it.isNotBlank() }
            ?: league.categoryKey
    }

    private fun buildIdentityKey(
        categoryKey: String,
        leagueId: String,
        name: String?
    ): String {
        // Blank categories fall back to "fighting"; e.g. "Fighting Sports" becomes
        // "fighting-sports".
        val category = normalizeSegment(categoryKey.ifBlank { "fighting" })
        // The id is preferred, then the name, then the literal "unknown".
        val idPart = leagueId.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
            ?: "unknown"
        return "$category:${normalizeSegment(idPart)}"
    }

    fun LeagueItem.rawLeagueId(): String {
        // Numeric ids arrive from JSON as Double; drop the fraction part.
        val raw = when (val id = this.id) {
            is Double -> id.toLong().toString()
            // For example, 123.0 becomes "123". A null or blank id falls back to the lowercased
            // name, then to "league".
            null -> null
            else -> id.toString()
        }
        return raw?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }?.lowercase(Locale.ROOT)
            ?: "league"
    }

    private fun FavoriteFightingLeague.withResolvedKey(): FavoriteFightingLeague =
        if (favoriteKey.isNullOrBlank()) copy(favoriteKey = keyFor(this)) else this

    private fun featuredPrefsKey(categoryKey: String): String =
        "featured_$categoryKey"

    private fun migrateLegacyFeaturedIfNeeded(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With no legacy entry, nothing happens on later calls.
        if (!prefs.contains(KEY_FEATURED)) return
        val targetKey = featuredPrefsKey("fighting")
        // When the new key already exists, the legacy value is dropped rather than merged.
        if (prefs.contains(targetKey)) {
            prefs.edit { remove(KEY_FEATURED) }
            return
        }
        val legacy = prefs.getString(KEY_FEATURED, null)
        if (legacy != null) {
            // Copy and removal happen in one edit, so the value is not left under both keys.
            prefs.edit {
                putString(targetKey, legacy)
                remove(KEY_FEATURED)
            }
        }
    }

    /**
     * Example: "  K-1 World GP " gives "k-1-world-gp"; characters other than ASCII letters and
     * digits become dashes, and input with none of them gives "unknown".
     */
    private fun normalizeSegment(value: String): String {
        return value
            .trim()
            .lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9]+"), "-")
            .trim('-')
            .ifBlank { "unknown" }
    }

    /**
     * Used only to match saved and fresh entries by name; it collapses whitespace but keeps
     * punctuation.
     */
    private fun normalizedLeagueName(value: String): String =
        value
            .trim()
            .lowercase(Locale.ROOT)
            .replace(Regex("\\s+"), " ")

    private fun gradientFor(seed: String): Pair<Int, Int> {
        val palette = listOf(
            0xFF111827.toInt() to 0xFF314155.toInt(),
            0xFF17151F.toInt() to 0xFF4B2D46.toInt(),
            0xFF121926.toInt() to 0xFF254A55.toInt(),
            0xFF1B1714.toInt() to 0xFF604A2A.toInt(),
            0xFF111A18.toInt() to 0xFF335340.toInt()
        )
        // The index is the absolute string hash modulo the five palette entries.
        return palette[kotlin.math.abs(seed.hashCode()) % palette.size]
    }

    private fun decodeList(json: String?): List<FavoriteFightingLeague> {
        if (json == null) return emptyList()
        // Malformed JSON decodes to an empty list; a JSON "null" makes Gson return null, which
        // orEmpty also turns into an empty list.
        return runCatching {
            sharedGson.fromJson<List<FavoriteFightingLeague>>(json, listType)
        }.getOrNull().orEmpty()
    }

    private fun readFeaturedList(context: Context, prefsKey: String): List<FavoriteFightingLeague> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Featured lists are ordered by order alone; row is not used here.
        return decodeList(prefs.getString(prefsKey, null)).sortedBy { it.order }
    }

    /** Updates stored featured entries with metadata from the matching fresh defaults, matched by key or name. */
    private fun refreshFeaturedMetadataForCategory(
        context: Context,
        categoryKey: String,
        freshDefaults: List<FavoriteFightingLeague>
    ) {
        if (freshDefaults.isEmpty()) return
        val freshByKey = freshDefaults.associateBy { keyFor(it) }
        val freshByName = freshDefaults.associateBy { normalizedLeagueName(it.name) }
        val current = readFeaturedList(context, featuredPrefsKey(categoryKey))
        if (current.isEmpty()) return
        var changed = false
        val refreshed = current.map { saved ->
            val fresh = freshByKey[keyFor(saved)] ?: freshByName[normalizedLeagueName(saved.name)]
                ?: return@map saved
            val merged = saved.copy(
                leagueId = fresh.leagueId.takeIf { it.isNotBlank() } ?: saved.leagueId,
                sportKey = fresh.sportKey.takeIf { it.isNotBlank() } ?: saved.sportKey,
                name = fresh.name.takeIf { it.isNotBlank() } ?: saved.name,
                logoUrl = fresh.logoUrl?.takeIf { it.isNotBlank() } ?: saved.logoUrl,
                country = fresh.country?.takeIf { it.isNotBlank() } ?: saved.country,
                categoryKey = fresh.categoryKey.takeIf { it.isNotBlank() } ?: saved.categoryKey,
                gradientStart = fresh.gradientStart,
                gradientEnd = fresh.gradientEnd
            )
            if (merged != saved) changed = true
            merged
        }
        // Only writes when some entry differs, so repeated seeding with the same data does not
        // rewrite preferences.
        if (changed) {
            saveFeaturedForCategory(context, categoryKey, refreshed)
        }
    }

    private fun saveFavorites(context: Context, items: List<FavoriteFightingLeague>) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            putString(
                KEY_FAVORITES,
                sharedGson.toJson(items.map { it.withResolvedKey() }.reindexed(), listType)
            )
        }
    }

    private fun saveFeaturedForCategory(
        context: Context,
        categoryKey: String,
        items: List<FavoriteFightingLeague>
    ) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            putString(
                featuredPrefsKey(categoryKey),
                sharedGson.toJson(items.map { it.withResolvedKey() }.reindexed(), listType)
            )
        }
    }

    /**
     * Replaces each order with the item's index and leaves row untouched.
     */
    private fun List<FavoriteFightingLeague>.reindexed(): List<FavoriteFightingLeague> =
        mapIndexed { index, item -> item.copy(order = index) }
}
