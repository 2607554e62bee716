/*
 * Keeps the app's settings and small stored collections in one private SharedPreferences file,
 * read and written through typed properties. Flags and strings go straight to the file, while
 * lists and maps are stored as Gson JSON strings, most of them behind a JsonPrefCache that parses
 * once. A change listener resets a cache whenever its key changes. init must run before any other
 * member is used, because the preferences field is lateinit. Recently watched progress and the two
 * channel usage maps are written under a shared lock and trimmed to fixed caps, and compatibility
 * mode marks are kept as prefixed, timestamped strings that stop counting after a day.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.fenvarex.player.store.StorePlaybackProfile
import com.google.gson.reflect.TypeToken
import kotlin.math.pow

object AppPrefs {
    /**
     * String-set key for compatibility mode marks, each shaped prefix|key|timestamp, for example
     * "v2|movie:42|5000".
     */
    private const val COMPATIBILITY_MODE_MEDIA_KEYS = "compatibilityModeMediaKeys"
    private const val PLAYBACK_COMPATIBILITY_PRESET_KEY = "playbackCompatibilityPreset"
    /**
     * Entries without this prefix are ignored on read and are dropped the next time the set is
     * rewritten.
     */
    private const val COMPATIBILITY_MODE_ENTRY_VERSION_PREFIX = "v2|"
    private const val PREFS_NAME = "AppPrefs"
    /**
     * Caps: 750 progress entries after normalization, 500 channel usage keys after trimming, and
     * 200 compatibility marks per write.
     */
    private const val MAX_RECENTLY_WATCHED_PROGRESS_ENTRIES = 750
    private const val MAX_CHANNEL_USAGE_ENTRIES = 500
    private const val MAX_COMPATIBILITY_MODE_MEDIA_KEYS = 200
    /**
     * One day in milliseconds (86,400,000). A mark older than this, or dated after the current
     * time, no longer counts.
     */
    private const val COMPATIBILITY_MODE_MARK_TTL_MS = 1000L * 60L * 60L * 24L
    /**
     * Thirty days in milliseconds. A channel's usage score halves for each such span since it was
     * last watched.
     */
    private const val CHANNEL_USAGE_HALF_LIFE_MS = 1000L * 60L * 60L * 24L * 30L
    /**
     * Guards the read-modify-write of recently watched progress and the two channel usage maps, so
     * updates made through the locked paths here do not interleave and drop a change.
     */
    private val storageBackedPrefsLock = Any()
    private lateinit var preferences: SharedPreferences
    /**
     * Sentinel meaning "not loaded yet". It is kept distinct from a loaded null.
     */
    object Unloaded

    /**
     * Memoizes one parsed preference value. Because Unloaded marks the empty state, a load that
     * returns null is cached as null and is not retried until invalidate() runs.
     */
    class JsonPrefCache<T : Any> {
        @Volatile
        private var value: Any? = Unloaded

        /**
         * Returns the cached value if there is one. Otherwise it runs load, stores the result and
         * returns it.
         */
        fun get(load: () -> T?): T? {
            val cached = value
            if (cached !== Unloaded) {
                @Suppress("UNCHECKED_CAST")
                return cached as T?
            }
            val loaded = load()
            value = loaded
            return loaded
        }

        /**
         * Replaces the cached value directly. Setters call this before writing, so a read right
         * after a set returns the new value without parsing.
         */
        fun set(newValue: T?) {
            value = newValue
        }

        /**
         * Makes the next get() call its loader again.
         */
        fun invalidate() {
            value = Unloaded
        }
    }

    /**
     * Each cache here needs a matching key in cacheInvalidationListener and a line in
     * invalidateAllCaches; otherwise writes to its key from elsewhere would leave it stale.
     */
    private val recentlyWatchedProgressCache = JsonPrefCache<List<RecentlyWatchedMetadata>>()
    private val watchlistCache = JsonPrefCache<WatchlistHeartbeatData>()
    private val bookmarkManifestCache = JsonPrefCache<Map<String, List<String>>>()
    private val currentSeriesEpisodesCache = JsonPrefCache<List<EpisodeItem>>()
    private val userProfilesCache = JsonPrefCache<List<UserProfile>>()
    private val recentChannelsCache = JsonPrefCache<List<ChannelHistoryEntry>>()
    private val playlistsCache = JsonPrefCache<List<Playlist>>()
    private val searchHistoryCache = JsonPrefCache<List<SearchHistoryEntry>>()
    private val channelUsageMapCache = JsonPrefCache<Map<String, Int>>()
    private val channelLastWatchedMapCache = JsonPrefCache<Map<String, Long>>()
    private val quickToggleStatsCache = JsonPrefCache<Map<String, ToggleStat>>()
    private val pinnedTopMediaIdsCache = JsonPrefCache<Map<String, List<Int>>>()

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, and an unreferenced
     * listener could be collected and stop firing. It fires for this process's writes that change
     * a stored value. A value just set through a setter is therefore dropped from its cache and
     * reparsed from JSON on the next read.
     */
    private val cacheInvalidationListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "recentlyWatchedProgress" -> recentlyWatchedProgressCache.invalidate()
            "favorites" -> watchlistCache.invalidate()
            "bookmark_manifest_snapshot" -> bookmarkManifestCache.invalidate()
            "currentSeriesEpisodes" -> currentSeriesEpisodesCache.invalidate()
            "userProfiles" -> userProfilesCache.invalidate()
            "recentChannels" -> recentChannelsCache.invalidate()
            "playlists" -> playlistsCache.invalidate()
            "searchHistory" -> searchHistoryCache.invalidate()
            "channelUsageMap" -> channelUsageMapCache.invalidate()
            "channelLastWatchedMap" -> channelLastWatchedMapCache.invalidate()
            "quickToggleStats" -> quickToggleStatsCache.invalidate()
            "pinnedTopMediaIds" -> pinnedTopMediaIdsCache.invalidate()
            // A null key says nothing about which entry changed, so every cache is cleared.
            null -> invalidateAllCaches()
        }
    }

    /**
     * Lets callers check whether init has run. Every other member reads the lateinit preferences
     * field and throws before that.
     */
    val isInitialized: Boolean
        get() = ::preferences.isInitialized

    /**
     * Resets all twelve caches. Used after the whole file is cleared and when the listener sees a
     * null key.
     */
    private fun invalidateAllCaches() {
        recentlyWatchedProgressCache.invalidate()
        watchlistCache.invalidate()
        bookmarkManifestCache.invalidate()
        currentSeriesEpisodesCache.invalidate()
        userProfilesCache.invalidate()
        recentChannelsCache.invalidate()
        playlistsCache.invalidate()
        searchHistoryCache.invalidate()
        channelUsageMapCache.invalidate()
        channelLastWatchedMapCache.invalidate()
        quickToggleStatsCache.invalidate()
        pinnedTopMediaIdsCache.invalidate()
    }

    /**
     * Opens the private "AppPrefs" file and registers the cache listener. This must happen before
     * any property is read or written.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        preferences.registerOnSharedPreferenceChangeListener(cacheInvalidationListener)
    }

    /**
     * Listeners added here are held weakly in the same way, so callers must keep their own
     * reference.
     */
    fun registerOnPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun clearAllPrefs() {
        // Unlike clearAllPrefsSync, this applies the clear asynchronously; the caches are reset directly.
        HomeDataCache.clear()
        preferences.edit { clear() }
        invalidateAllCaches()
    }

    /**
     * Clears all preferences synchronously and resets the in-memory caches.
     */
    fun clearAllPrefsSync() {
        HomeDataCache.clear()
        // commit = true blocks until the cleared file is written, unlike the asynchronous clear
        // above.
        preferences.edit(commit = true) { clear() }
        invalidateAllCaches()
    }

    var loggedIn: Boolean
        get() = preferences.getBoolean("loggedIn", false)
        set(value) = preferences.edit { putBoolean("loggedIn", value) }

    var hasPremium: Boolean
        get() = preferences.getBoolean("hasPremium", false)
        set(value) = preferences.edit { putBoolean("hasPremium", value) }

    var justPurchasedPremium: Boolean
        get() = preferences.getBoolean("justPurchasedPremium", false)
        set(value) = preferences.edit { putBoolean("justPurchasedPremium", value) }

    var pinCode: String?
        get() = preferences.getString("pinCode", null)
        set(value) = preferences.edit { putString("pinCode", value) }

    var useSoftwareDecoder: Boolean
        get() = preferences.getBoolean("useSoftwareDecoder", false)
        set(value) = preferences.edit { putBoolean("useSoftwareDecoder", value) }

    var preferExternalPlayer: Boolean
        get() = preferences.getBoolean("preferExternalPlayer", false)
        set(value) = preferences.edit { putBoolean("preferExternalPlayer", value) }

    /**
     * Always returns StreamActivityExo, whatever the player preferences are set to.
     */
    val streamActivity: Class<out Activity>
        get() = StreamActivityExo::class.java


    var forceSourceHeaders: Boolean
        get() = preferences.getBoolean("forceSourceHeaders", false)
        set(value) = preferences.edit { putBoolean("forceSourceHeaders", value) }

    /**
     * Stored as JSON under "playlists". runCatching turns a Gson parse failure into null, and that
     * null is cached just like a missing key.
     */
    var playlists: List<Playlist>?
        get() = playlistsCache.get {
            preferences.getString("playlists", null)?.let {
                runCatching { sharedGson.fromJson<List<Playlist>>(it, object : TypeToken<List<Playlist>>() {}.type) }.getOrNull()
            }
        }
        set(value) {
            // The cache is set before the write so the next read needs no parsing. A null value
            // removes the key instead of storing JSON null.
            playlistsCache.set(value)
            if (value == null) {
                preferences.edit { remove("playlists") }
            } else {
                preferences.edit { putString("playlists", sharedGson.toJson(value)) }
            }
        }

    var lastExpandedPlaylistId: String?
        get() = preferences.getString("lastExpandedPlaylistId", null)
        set(value) = preferences.edit { putString("lastExpandedPlaylistId", value) }

    /**
     * Stored under the key "favorites", which is also the key the listener watches for
     * watchlistCache.
     */
    var watchlist: WatchlistHeartbeatData?
        get() = watchlistCache.get {
            preferences.getString("favorites", null)?.let {
                runCatching { sharedGson.fromJson(it, WatchlistHeartbeatData::class.java) }.getOrNull()
            }
        }
        set(value) {
            watchlistCache.set(value)
            if (value == null) {
                preferences.edit { remove("favorites") }
            } else {
                preferences.edit { putString("favorites", sharedGson.toJson(value)) }
            }
        }


    /**
     * Returns the fixed default when no handle is stored. Storing null removes the key, so the
     * default comes back after that.
     */
    var handle: String?
        get() = preferences.getString("handle", "Fenvarex")
        set(value) = preferences.edit { putString("handle", value) }

    var userId: String?
        get() = preferences.getString("userId", null)
        set(value) = preferences.edit { putString("userId", value) }

    /**
     * The account's saved playlists, each with its own login token, as JSON under
     * "savedPlaylists"; null when none is saved or the JSON does not parse. The active one is the
     * current playlist.
     */
    var savedPlaylists: List<PlaylistInfo>?
        @JvmName("savedPlaylistList")
        get() = preferences.getString("savedPlaylists", null)?.let {
            // Not cached: each read parses the JSON again, and a parse failure gives null.
            runCatching { sharedGson.fromJson<List<PlaylistInfo>>(it, object : TypeToken<List<PlaylistInfo>>() {}.type) }.getOrNull()
        }
        set(value) = preferences.edit {
            if (value == null) remove("savedPlaylists") else putString("savedPlaylists", sharedGson.toJson(value))
        }

    fun getSavedPlaylists(): List<PlaylistInfo>? = savedPlaylists

    /**
     * Returns the first saved playlist with isActive set, or null when none is active or nothing
     * is stored.
     */
    fun getCurrentPlaylist(): PlaylistInfo? = savedPlaylists?.firstOrNull { it.isActive }

    /**
     * Clamped on both read and write: a stored 1.5 reads back as 1.0, and writing -0.2 stores 0.0.
     */
    var playerVolume: Float
        get() = preferences.getFloat("playerVolume", 1.0f).coerceIn(0.0f, 1.0f)
        set(value) = preferences.edit { putFloat("playerVolume", value.coerceIn(0.0f, 1.0f)) }

    /**
     * When the key is unset, the default comes from StorePlaybackProfile instead of a constant.
     */
    var useHlsStreamFormat: Boolean
        get() = preferences.getBoolean("useHlsStreamFormat", StorePlaybackProfile.defaultUseHlsStreamFormat())
        set(value) = preferences.edit { putBoolean("useHlsStreamFormat", value) }

    var closedCaptions: Boolean
        get() = preferences.getBoolean("closedCaptions", false)
        set(value) = preferences.edit { putBoolean("closedCaptions", value) }

    var avatarUrl: String?
        get() = preferences.getString("avatarUrl", null)
        set(value) = preferences.edit { putString("avatarUrl", value) }

    /**
     * The profile with isSelected set drives currentProfile and the category preference methods
     * below.
     */
    var userProfiles: List<UserProfile>?
        get() = userProfilesCache.get {
            preferences.getString("userProfiles", null)?.let {
                runCatching { sharedGson.fromJson<List<UserProfile>>(it, object : TypeToken<List<UserProfile>>() {}.type) }.getOrNull()
            }
        }
        set(value) {
            userProfilesCache.set(value)
            if (value == null) {
                preferences.edit { remove("userProfiles") }
            } else {
                preferences.edit { putString("userProfiles", sharedGson.toJson(value)) }
            }
        }



    /**
     * Returns the first profile with isSelected set, or null when none is selected or no profiles
     * are stored.
     */
    val currentProfile: UserProfile?
        get() = userProfiles?.find { it.isSelected }

    /**
     * Copies the older global category settings into the selected profile, at most once. It
     * returns early when no profile is selected, when that profile already has hidden ids or an
     * order, or when neither old key exists. The old order is a comma-joined string, so
     * "news,,sports" becomes ["news", "sports"]. The old keys are removed after the profile is
     * written, so a later call finds nothing to migrate.
     */
    fun migrateGlobalCategoryPreferences() {
        val current = currentProfile ?: return

        if (current.categoryPreferences.hiddenCategoryIds.isNotEmpty() ||
            current.categoryPreferences.categoryOrder.isNotEmpty()
        ) {
            return
        }

        val hiddenSet = preferences.getStringSet("hidden_epg_categories", null)
        val orderString = preferences.getString("epg_category_order", null)

        if (hiddenSet == null && orderString == null) return

        val initialHidden = hiddenSet ?: emptySet<String>()
        val initialOrder =
            orderString?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

        updateUserCategoryPreferences(
            current.id,
            UserCategoryPreferences(
                categoryOrder = initialOrder,
                hiddenCategoryIds = initialHidden,
                lastUpdated = System.currentTimeMillis()
            )
        )

        preferences.edit {
            remove("hidden_epg_categories")
            remove("epg_category_order")
        }
    }

    // CategoryPreferences
    val currentUserCategoryPreferences: UserCategoryPreferences?
        get() = currentProfile?.categoryPreferences

    /**
     * Does nothing when no profile is selected.
     */
    fun updateCurrentUserCategoryPreferences(preferences: UserCategoryPreferences) {
        val current = currentProfile ?: return
        updateUserCategoryPreferences(current.id, preferences)
    }

    /**
     * Rewrites the whole profiles list with one profile's category preferences replaced. An
     * unknown id or a missing list writes nothing.
     */
    private fun updateUserCategoryPreferences(profileId: String, preferences: UserCategoryPreferences) {
        val profiles = userProfiles?.toMutableList() ?: return
        val index = profiles.indexOfFirst { it.id == profileId }
        if (index >= 0) {
            profiles[index] = profiles[index].copy(
                categoryPreferences = preferences
            )
            userProfiles = profiles
        }
    }

    var startAtLaunch: Boolean
        get() = preferences.getBoolean("startAtLaunch", false)
        set(value) = preferences.edit { putBoolean("startAtLaunch", value) }

    var previewModeMiniPlayerEPG: Boolean
        get() = preferences.getBoolean("previewModeMiniPlayerEPG", false)
        set(value) = preferences.edit { putBoolean("previewModeMiniPlayerEPG", value) }

    var muteMiniPlayerEPG: Boolean
        get() = preferences.getBoolean("muteMiniPlayerEPG", false)
        set(value) = preferences.edit { putBoolean("muteMiniPlayerEPG", value) }

    var noAuth: Boolean
        get() = preferences.getBoolean("noAuth", false)
        set(value) = preferences.edit { putBoolean("noAuth", value) }

    var autoClearCache: Boolean
        get() = preferences.getBoolean("autoClearCache", true)
        set(value) = preferences.edit { putBoolean("autoClearCache", value) }

    var accountId: String?
        get() = preferences.getString("accountId", null)
        set(value) = preferences.edit { putString("accountId", value) }

    var authToken: String?
        get() = preferences.getString("authToken", null)
        set(value) = preferences.edit { putString("authToken", value) }

    /**
     * Usage counts keyed by channelUsageKey. Missing or unparsable JSON reads as an empty map, and
     * that empty map is what gets cached.
     */
    var channelUsageMap: Map<String, Int>
        get() = channelUsageMapCache.get {
            preferences.getString("channelUsageMap", null)?.let {
                runCatching {
                    sharedGson.fromJson<Map<String, Int>>(
                        it,
                        object : TypeToken<Map<String, Int>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyMap()
        } ?: emptyMap()
        set(value) {
            // Both maps go through one write so they are trimmed against the same key set. The
            // other map's current value is read inside the lock.
            synchronized(storageBackedPrefsLock) {
                writeChannelUsageMaps(value, channelLastWatchedMap)
            }
        }

    var channelLastWatchedMap: Map<String, Long>
        get() = channelLastWatchedMapCache.get {
            preferences.getString("channelLastWatchedMap", null)?.let {
                runCatching {
                    sharedGson.fromJson<Map<String, Long>>(
                        it,
                        object : TypeToken<Map<String, Long>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyMap()
        } ?: emptyMap()
        set(value) {
            synchronized(storageBackedPrefsLock) {
                writeChannelUsageMaps(channelUsageMap, value)
            }
        }

    /**
     * Written without the shared lock, unlike the channel usage maps, and it is not trimmed.
     */
    var quickToggleStats: Map<String, ToggleStat>
        get() = quickToggleStatsCache.get {
            preferences.getString("quickToggleStats", null)?.let {
                runCatching {
                    sharedGson.fromJson<Map<String, ToggleStat>>(
                        it,
                        object : TypeToken<Map<String, ToggleStat>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyMap()
        } ?: emptyMap()
        set(value) {
            quickToggleStatsCache.set(value)
            preferences.edit { putString("quickToggleStats", sharedGson.toJson(value)) }
        }

    var recentlyWatchedProgress: List<RecentlyWatchedMetadata>?
        get() = recentlyWatchedProgressCache.get {
            preferences.getString("recentlyWatchedProgress", null)?.let {
                runCatching {
                    sharedGson.fromJson<List<RecentlyWatchedMetadata>>(
                        it,
                        object : TypeToken<List<RecentlyWatchedMetadata>>() {}.type
                    )
                }.getOrNull()
            }
        }
        set(value) {
            // Normalization runs inside the write, so a list longer than 750 entries is cut before
            // it is cached or stored.
            synchronized(storageBackedPrefsLock) {
                writeRecentlyWatchedProgress(value)
            }
        }

    /**
     * Applies the storage caps again to the data already stored. It writes only when normalization
     * or trimming changed something.
     */
    fun compactStorageBackedPrefs() {
        synchronized(storageBackedPrefsLock) {
            val currentRecentlyWatched = recentlyWatchedProgress
            val normalizedRecentlyWatched = normalizeRecentlyWatchedProgressForStorage(currentRecentlyWatched)
            // Lists compare by element equality, so a list that normalization left unchanged skips
            // the write.
            if (currentRecentlyWatched != normalizedRecentlyWatched) {
                writeRecentlyWatchedProgress(normalizedRecentlyWatched)
            }

            val currentUsageMap = channelUsageMap
            val currentLastWatchedMap = channelLastWatchedMap
            val compactedMaps = trimChannelUsageEntries(currentUsageMap, currentLastWatchedMap)
            if (currentUsageMap != compactedMaps.first || currentLastWatchedMap != compactedMaps.second) {
                writeChannelUsageMaps(compactedMaps.first, compactedMaps.second)
            }
        }
    }

    var currentSeriesEpisodes: List<EpisodeItem>?
        get() = currentSeriesEpisodesCache.get {
            preferences.getString("currentSeriesEpisodes", null)?.let {
                runCatching {
                    sharedGson.fromJson<List<EpisodeItem>>(
                        it,
                        object : TypeToken<List<EpisodeItem>>() {}.type
                    )
                }.getOrNull()
            }
        }
        set(value) {
            currentSeriesEpisodesCache.set(value)
            if (value == null) {
                preferences.edit { remove("currentSeriesEpisodes") }
            } else {
                preferences.edit { putString("currentSeriesEpisodes", sharedGson.toJson(value)) }
            }
        }

    // Search History
    var searchHistory: List<SearchHistoryEntry>
        get() = searchHistoryCache.get {
            preferences.getString("searchHistory", null)?.let {
                runCatching {
                    sharedGson.fromJson<List<SearchHistoryEntry>>(
                        it,
                        object : TypeToken<List<SearchHistoryEntry>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyList()
        } ?: emptyList()
        set(value) {
            // Only the first ten entries are kept, in both the cache and storage.
            val capped = value.take(10)
            searchHistoryCache.set(capped)
            preferences.edit {
                putString(
                    "searchHistory",
                    sharedGson.toJson(capped)
                )
            }
        }

    var bookmarkManifestSnapshot: Map<String, List<String>>?
        get() = bookmarkManifestCache.get {
            preferences.getString("bookmark_manifest_snapshot", null)?.let {
                runCatching {
                    sharedGson.fromJson<Map<String, List<String>>>(
                        it,
                        object : TypeToken<Map<String, List<String>>>() {}.type
                    )
                }.getOrNull()
            }
        }
        set(value) {
            bookmarkManifestCache.set(value)
            if (value == null) {
                preferences.edit { remove("bookmark_manifest_snapshot") }
            } else {
                preferences.edit {
                    putString("bookmark_manifest_snapshot", sharedGson.toJson(value))
                }
            }
        }

    /**
     * Only 1.0, 1.2 and 1.4 are accepted on read. The setter stores any value, so a stored 1.3
     * reads back as 1.0.
     */
    var appFontScale: Float
        get() {
            val scale = preferences.getFloat("appFontScale", 1.0f)
            return if (listOf(1.0f, 1.2f, 1.4f).contains(scale)) scale else 1.0f
        }
        set(value) = preferences.edit { putFloat("appFontScale", value) }

    // Playback Settings
    var autoplayTrailers: Boolean
        get() = preferences.getBoolean("autoplayTrailers", true)
        set(value) = preferences.edit { putBoolean("autoplayTrailers", value) }

    /**
     * Defaults to 10,000 ms when unset.
     */
    var skipIncrementMs: Long
        get() = preferences.getLong("skipIncrementMs", 10_000L)
        set(value) = preferences.edit { putLong("skipIncrementMs", value) }

    // UI State Persistence
    var lastExpandedCategoryId: String?
        get() = preferences.getString("lastExpandedCategoryId", null)
        set(value) = preferences.edit { putString("lastExpandedCategoryId", value) }

    var pinnedTopMediaIds: Map<String, List<Int>>
        get() = pinnedTopMediaIdsCache.get {
            preferences.getString("pinnedTopMediaIds", null)?.let {
                runCatching {
                    sharedGson.fromJson<Map<String, List<Int>>>(
                        it,
                        object : TypeToken<Map<String, List<Int>>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyMap()
        } ?: emptyMap()
        set(value) {
            pinnedTopMediaIdsCache.set(value)
            preferences.edit { putString("pinnedTopMediaIds", sharedGson.toJson(value)) }
        }

    /**
     * Stored separately for each category under "channelSortMode_<categoryId>", and reads as
     * "default" when unset.
     */
    fun getChannelSortMode(categoryId: String): String {
        return preferences.getString("channelSortMode_$categoryId", "default") ?: "default"
    }

    fun setChannelSortMode(categoryId: String, mode: String) {
        preferences.edit { putString("channelSortMode_$categoryId", mode) }
    }

    /**
     * Adds one to the count for a category/channel pair and stamps the current time. The whole
     * read-copy-write runs inside the lock, so two increments at once are both counted. Example: a
     * count of 3 for "sports|12" becomes 4.
     */
    fun incrementChannelUsage(categoryId: String, mediaId: String) {
        synchronized(storageBackedPrefsLock) {
            val key = channelUsageKey(categoryId, mediaId)
            // Copies are made because the getters return the cached map instance itself.
            val newUsage = channelUsageMap.toMutableMap()
            newUsage[key] = (newUsage[key] ?: 0) + 1

            val newLastWatched = channelLastWatchedMap.toMutableMap()
            newLastWatched[key] = System.currentTimeMillis()
            writeChannelUsageMaps(newUsage, newLastWatched)
        }
    }

    /**
     * Joins the two ids with '|', so ("sports", "12") gives "sports|12". Anyone reading
     * channelUsageMap must build keys the same way.
     */
    fun channelUsageKey(categoryId: String, mediaId: String): String = "$categoryId|$mediaId"

    /**
     * Replaces the stat with count + 1 and the current time. A title not seen before starts at 1.
     */
    fun incrementQuickToggleStat(title: String) {
        // Defensive copy to avoid mutating cached data
        val current = quickToggleStats.toMutableMap()
        val existing = current[title]
        val newCount = (existing?.count ?: 0) + 1
        current[title] = ToggleStat(newCount, System.currentTimeMillis())
        quickToggleStats = current
    }

    /**
     * Not cached: each read parses "locked_category_refs". A missing key, a parse error or JSON
     * null all give an empty set.
     */
    var lockedCategoryRefs: Set<CategoryRef>
        get() {
            val jsonString = preferences.getString("locked_category_refs", null)
            return if (jsonString != null) {
                try {
                    sharedGson.fromJson(jsonString, object : TypeToken<Set<CategoryRef>>() {}.type) ?: emptySet()
                } catch (_: Exception) {
                    emptySet()
                }
            } else {
                emptySet()
            }
        }
        set(value) {
            val jsonString = sharedGson.toJson(value)
            preferences.edit { putString("locked_category_refs", jsonString) }
        }

    /**
     * Same read pattern as lockedCategoryRefs, applied to "unlock_times".
     */
    var unlockTimes: Map<String, Long>
        get() {
            val jsonString = preferences.getString("unlock_times", null)
            return if (jsonString != null) {
                try {
                    sharedGson.fromJson(jsonString, object : TypeToken<Map<String, Long>>() {}.type) ?: emptyMap()
                } catch (_: Exception) {
                    emptyMap()
                }
            } else {
                emptyMap()
            }
        }
        set(value) {
            val jsonString = sharedGson.toJson(value)
            preferences.edit { putString("unlock_times", jsonString) }
        }

    /**
     * True only when a mark exists for this media and is less than a day old. Reading also prunes:
     * if filtering dropped any stored entries, the filtered set is written back.
     */
    fun shouldUseCompatibilityMode(
        mediaType: String?,
        mediaId: Int,
        episodeId: String?
    ): Boolean {
        val key = compatibilityModeKey(mediaType, mediaId, episodeId) ?: return false
        val validEntries = currentCompatibilityModeEntries(System.currentTimeMillis())
        val persistedEntries = preferences.getStringSet(COMPATIBILITY_MODE_MEDIA_KEYS, emptySet()) ?: emptySet()

        // Valid entries are a subset of the stored set, so a size difference means some entry was
        // expired or malformed.
        if (validEntries.size != persistedEntries.size) {
            preferences.edit {
                putStringSet(COMPATIBILITY_MODE_MEDIA_KEYS, validEntries.toSet())
            }
        }

        // Compares only the key part, so the prefix and the timestamp do not affect the match.
        return validEntries.any { compatibilityModeEntryKey(it) == key }
    }

    /**
     * Records or refreshes a mark. Any existing entry for the key is removed first, then a new one
     * stamped with the current time is appended. For example, at now = 5000 it adds
     * "v2|movie:42|5000".
     */
    fun markCompatibilityModePreferred(
        mediaType: String?,
        mediaId: Int,
        episodeId: String?
    ) {
        val key = compatibilityModeKey(mediaType, mediaId, episodeId) ?: return
        val now = System.currentTimeMillis()
        val updated = currentCompatibilityModeEntries(now)
            .filterNot { compatibilityModeEntryKey(it) == key }
            .toMutableList()

        updated += "$COMPATIBILITY_MODE_ENTRY_VERSION_PREFIX$key|$now"

        // The new entry is last in the list, so takeLast(200) always keeps it. Which older entries
        // survive depends on the order the stored set was iterated in.
        preferences.edit {
            putStringSet(
                COMPATIBILITY_MODE_MEDIA_KEYS,
                updated.takeLast(MAX_COMPATIBILITY_MODE_MEDIA_KEYS).toSet()
            )
        }
    }

    /**
     * Removes the mark for this media. It also rewrites the set without any expired or malformed
     * entries.
     */
    fun clearCompatibilityModePreferred(
        mediaType: String?,
        mediaId: Int,
        episodeId: String?
    ) {
        val key = compatibilityModeKey(mediaType, mediaId, episodeId) ?: return
        val updated = currentCompatibilityModeEntries(System.currentTimeMillis())
            .filterNot { compatibilityModeEntryKey(it) == key }
            .toSet()

        preferences.edit {
            putStringSet(COMPATIBILITY_MODE_MEDIA_KEYS, updated)
        }
    }

    /**
     * Builds the mark key: "movie:42" for a movie, or "tv:42:<episodeId>" for a tv episode. A
     * non-positive id, another media type, or a blank or missing episode id gives null. A null key
     * makes the three public methods return false or do nothing.
     */
    private fun compatibilityModeKey(
        mediaType: String?,
        mediaId: Int,
        episodeId: String?
    ): String? {
        if (mediaId <= 0) return null
        return when (mediaType) {
            "movie" -> "movie:$mediaId"
            "tv" -> episodeId?.takeIf { it.isNotBlank() }?.let { "tv:$mediaId:$it" }
            else -> null
        }
    }

    /**
     * Strips the prefix and keeps the text up to the first '|', so "v2|tv:7:e3|5000" gives
     * "tv:7:e3".
     */
    private fun compatibilityModeEntryKey(entry: String): String =
        entry.removePrefix(COMPATIBILITY_MODE_ENTRY_VERSION_PREFIX).substringBefore('|')

    /**
     * Parses the text after the last '|' as a Long. No '|' or non-numeric text gives null.
     */
    private fun compatibilityModeEntryTimestamp(entry: String): Long? =
        entry.substringAfterLast('|', missingDelimiterValue = "").toLongOrNull()

    /**
     * Keeps stored entries that have the prefix and a numeric timestamp and are between zero and
     * one TTL old. With now = 100,000,000, an entry stamped 10,000,000 (age 90,000,000) is
     * dropped. One stamped 20,000,000 (age 80,000,000) is kept.
     */
    private fun currentCompatibilityModeEntries(now: Long): List<String> =
        preferences.getStringSet(COMPATIBILITY_MODE_MEDIA_KEYS, emptySet())
            .orEmpty()
            .mapNotNull { entry ->
                if (!entry.startsWith(COMPATIBILITY_MODE_ENTRY_VERSION_PREFIX)) {
                    return@mapNotNull null
                }

                val timestamp = compatibilityModeEntryTimestamp(entry) ?: return@mapNotNull null
                val ageMs = now - timestamp
                // A timestamp later than now gives a negative age, which also falls outside the
                // range.
                if (ageMs !in 0..COMPATIBILITY_MODE_MARK_TTL_MS) {
                    return@mapNotNull null
                }

                entry
            }

    /**
     * Not cached. A missing key, a parse failure or JSON null all read as an empty list.
     */
    var programReminders: List<ProgramReminder>
        get() {
            val jsonString = preferences.getString("program_reminders", null)
            return if (jsonString != null) {
                try {
                    sharedGson.fromJson(jsonString, object : TypeToken<List<ProgramReminder>>() {}.type) ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
        set(value) {
            val jsonString = sharedGson.toJson(value)
            preferences.edit { putString("program_reminders", jsonString) }
        }

    /**
     * If a reminder with the same id is already stored, returns false and writes nothing.
     */
    fun addProgramReminder(reminder: ProgramReminder): Boolean {
        val currentReminders = programReminders.toMutableList()

        // Check if reminder already exists
        if (currentReminders.any { it.id == reminder.id }) {
            return false
        }

        currentReminders.add(reminder)
        programReminders = currentReminders
        return true
    }

    /**
     * Writes only when an entry was actually removed, and returns whether one was.
     */
    fun removeProgramReminder(reminderId: String): Boolean {
        val currentReminders = programReminders.toMutableList()
        val removed = currentReminders.removeIf { it.id == reminderId }

        if (removed) {
            programReminders = currentReminders
        }

        return removed
    }

    /**
     * Matches by the id ProgramReminder.createId builds from the channel and start time. Only a
     * reminder stored with the same pair is found.
     */
    fun getReminderForProgram(channelMediaId: Int, programStartTime: Long): ProgramReminder? {
        val reminderId = ProgramReminder.createId(channelMediaId, programStartTime)
        return programReminders.find { it.id == reminderId }
    }


    /**
     * Reading this property has a side effect: reminders whose start time is now or earlier are
     * removed from storage before the remaining ones are returned.
     */
    val activeReminders: List<ProgramReminder>
        get() {
            val currentTime = System.currentTimeMillis()
            val currentReminders = programReminders.toMutableList()
            val remindersToRemove = currentReminders.filter { it.programStartTime <= currentTime }

            if (remindersToRemove.isNotEmpty()) {
                currentReminders.removeAll(remindersToRemove.toSet())
                programReminders = currentReminders
            }

            return currentReminders
        }

    /**
     * Get the count of active reminders
     */
    val activeRemindersCount: Int
        get() = activeReminders.size

    fun hasReminderForProgram(channelMediaId: Int, programStartTime: Long): Boolean {
        val reminderId = ProgramReminder.createId(channelMediaId, programStartTime)
        return programReminders.any { it.id == reminderId }
    }

    var watchlistSortOption: String?
        get() = preferences.getString("watchlistSortOption", null)
        set(value) = preferences.edit { putString("watchlistSortOption", value) }

    var watchlistSortDirection: String?
        get() = preferences.getString("watchlistSortDirection", null)
        set(value) = preferences.edit { putString("watchlistSortDirection", value) }

    /**
     * Held only in memory. It starts false in each process and is never written to preferences.
     */
    var sportsSplashShown: Boolean = false

    var playbackCompatibilityMode: Boolean
        get() = preferences.getBoolean(
            "playbackCompatibilityMode",
            StorePlaybackProfile.defaultPlaybackCompatibilityMode()
        )
        set(value) = preferences.edit { putBoolean("playbackCompatibilityMode", value) }

    /**
     * Reads through fromPref, so a missing or unrecognized stored value comes back as Default.
     */
    var playbackCompatibilityPreset: PlaybackCompatibilityPreset
        get() = PlaybackCompatibilityPreset.fromPref(
            preferences.getString(
                PLAYBACK_COMPATIBILITY_PRESET_KEY,
                PlaybackCompatibilityPreset.Default.prefValue
            )
        )
        set(value) = preferences.edit { putString(PLAYBACK_COMPATIBILITY_PRESET_KEY, value.prefValue) }

    /**
     * An explicit choice is always returned as is. Default alone is replaced by the last enum
     * entry, and only when the DeviceCapabilities check used here is true.
     */
    val effectivePlaybackCompatibilityPreset: PlaybackCompatibilityPreset
        get() {
            val configuredPreset = playbackCompatibilityPreset
            return if (configuredPreset != PlaybackCompatibilityPreset.Default) {
                configuredPreset
            } else if (DeviceCapabilities.isWeakAmazonFireTv) {
                PlaybackCompatibilityPreset.AmlogicFireTv
            } else {
                configuredPreset
            }
        }

    /**
     * Each preset pairs a stored string and a display label with two arrays of four buffer
     * durations in milliseconds, one for live playback and one for VOD.
     */
    enum class PlaybackCompatibilityPreset(
        val prefValue: String,
        val label: String
    ) {
        Default(
            prefValue = "default",
            label = "Default"
        ),
        LowLatency(
            prefValue = "low_latency",
            label = "Low Latency"
        ),
        Stable(
            prefValue = "stable",
            label = "Stable"
        ),
        HighCompatibility(
            prefValue = "high_compatibility",
            label = "High Compatibility"
        ),
        AmlogicFireTv(
            prefValue = "amlogic_fire_tv",
            label = "Amlogic / Fire TV"
        );

        /**
         * A new array is built on every read, so a caller can change its copy without affecting
         * others.
         */
        val liveBufferDurationsMs: IntArray
            get() = when (this) {
                Default -> intArrayOf(10_000, 40_000, 1_500, 3_000)
                LowLatency -> intArrayOf(5_000, 20_000, 500, 1_000)
                Stable -> intArrayOf(20_000, 80_000, 2_500, 5_000)
                HighCompatibility -> intArrayOf(30_000, 120_000, 5_000, 8_000)
                AmlogicFireTv -> intArrayOf(15_000, 60_000, 2_500, 5_000)
            }

        /**
         * Default and LowLatency share one VOD array, and Stable shares another with the last
         * entry.
         */
        val vodBufferDurationsMs: IntArray
            get() = when (this) {
                Default,
                LowLatency -> intArrayOf(30_000, 120_000, 2_500, 5_000)
                Stable,
                AmlogicFireTv -> intArrayOf(35_000, 140_000, 3_000, 6_000)
                HighCompatibility -> intArrayOf(45_000, 180_000, 5_000, 8_000)
            }

        companion object {
            private const val LEGACY_HIGH_COMPATIBILITY_PREF_VALUE = "bad_provider"

            /**
             * Maps a stored string to a preset. The older value "bad_provider" becomes
             * HighCompatibility, and null or any unmatched string becomes Default.
             */
            fun fromPref(value: String?): PlaybackCompatibilityPreset {
                val resolvedValue = if (value == LEGACY_HIGH_COMPATIBILITY_PREF_VALUE) {
                    HighCompatibility.prefValue
                } else {
                    value
                }

                return entries.firstOrNull { it.prefValue == resolvedValue } ?: Default
            }
        }
    }

    /**
     * Flips the stored flag and returns a status message for the new state. The toggles below
     * follow the same pattern.
     */
    fun togglePlaybackCompatibilityMode(): String {
        playbackCompatibilityMode = !playbackCompatibilityMode
        return if (playbackCompatibilityMode) "Playback Compatibility Enabled" else "Playback Compatibility Disabled"
    }

    // UI Toggle Functions
    fun toggleSoftwareDecoder(): String {
        useSoftwareDecoder = !useSoftwareDecoder
        return if (useSoftwareDecoder) "Software Decoder Enabled (May disable HDR/Dolby Vision)" else "Hardware Decoder Enabled (Recommended)"
    }

    fun togglePreferExternalPlayer(): String {
        preferExternalPlayer = !preferExternalPlayer
        return if (preferExternalPlayer) "Alternate Player Preferred" else "Internal Player Preferred"
    }

    fun toggleAutoClearCache(): String {
        autoClearCache = !autoClearCache
        return if (autoClearCache) "Auto Clear Cache Enabled" else "Auto Clear Cache Disabled"
    }

    fun toggleAutoplayTrailers(): String {
        autoplayTrailers = !autoplayTrailers
        return if (autoplayTrailers) "Autoplay Trailers Enabled" else "Autoplay Trailers Disabled"
    }

    fun toggleStartAtLaunch(): String {
        startAtLaunch = !startAtLaunch
        return if (startAtLaunch) "Start At Launch Enabled" else "Start At Launch Disabled"
    }

    fun togglePreviewModeMiniPlayerEPG(): String {
        previewModeMiniPlayerEPG = !previewModeMiniPlayerEPG
        return if (previewModeMiniPlayerEPG) "Preview Mode Enabled" else "Preview Mode Disabled"
    }

    fun toggleMuteMiniPlayerEPG(): String {
        muteMiniPlayerEPG = !muteMiniPlayerEPG
        return if (muteMiniPlayerEPG) "MiniPlayer Muted" else "MiniPlayer Unmuted"
    }

    fun toggleForceSourceHeaders(): String {
        forceSourceHeaders = !forceSourceHeaders
        return if (forceSourceHeaders) "Request Compatibility Enabled" else "Request Compatibility Disabled"
    }

    fun toggleHlsStreamFormat(): String {
        useHlsStreamFormat = !useHlsStreamFormat
        return if (useHlsStreamFormat) "Using HLS Stream Format" else "Using TS Stream Format"
    }

    /**
     * Turning captions on also switches to the HLS format if it was off. Turning captions off
     * leaves the format as it is.
     */
    fun toggleClosedCaptions(): String {
        closedCaptions = !closedCaptions
        if (closedCaptions && !useHlsStreamFormat) {
            useHlsStreamFormat = true
        }
        return if (closedCaptions) "Global Closed Captions Enabled" else "Global Closed Captions Disabled"
    }

    // Recent Channels
    var recentChannels: List<ChannelHistoryEntry>?
        get() = recentChannelsCache.get {
            preferences.getString("recentChannels", null)?.let {
                runCatching {
                    sharedGson.fromJson<List<ChannelHistoryEntry>>(
                        it,
                        object : TypeToken<List<ChannelHistoryEntry>>() {}.type
                    )
                }.getOrNull()
            }
        }
        set(value) {
            recentChannelsCache.set(value)
            if (value == null) {
                preferences.edit { remove("recentChannels") }
            } else {
                preferences.edit { putString("recentChannels", sharedGson.toJson(value)) }
            }
        }

    var isInstallingVlc: Boolean
        get() = preferences.getBoolean("isInstallingVlc", false)
        set(value) = preferences.edit { putBoolean("isInstallingVlc", value) }

    // App Setup State
    var requiresSetup: Boolean
        get() = preferences.getBoolean("requiresSetup", false)
        set(value) = preferences.edit { putBoolean("requiresSetup", value) }

    /**
     * Runs block against a single editor while holding the shared lock, then applies the edits
     * asynchronously. Changes made here to JSON-cached keys reach the caches only through the
     * change listener.
     */
    fun batchUpdate(block: BatchEditor.() -> Unit) {
        synchronized(storageBackedPrefsLock) {
            preferences.edit(commit = false) {
                BatchEditor(this).block()
            }
        }
    }

    // Keeps the first and last entries, then preferred entries from the middle, then fills up in order.
    fun normalizeRecentlyWatchedProgressForStorage(
        value: List<RecentlyWatchedMetadata>?
    ): List<RecentlyWatchedMetadata>? {
        if (value == null) {
            return null
        }

        if (value.size <= MAX_RECENTLY_WATCHED_PROGRESS_ENTRIES) {
            return value
        }

        // The insertion order of this set is the priority order. retainIndex stops adding once 750
        // indices are held.
        val keptIndices = linkedSetOf<Int>()

        fun retainIndex(index: Int) {
            if (keptIndices.size < MAX_RECENTLY_WATCHED_PROGRESS_ENTRIES) {
                keptIndices.add(index)
            }
        }

        // Example with 1000 entries: the head is 0–249 and tailStart is 750, so the tail is
        // 750–999. Up to 250 preferred entries from 250–749 fill the rest. With 751 entries
        // tailStart is 501, which leaves 251 middle entries competing for 250 places.
        val headEnd = 250
        val tailStart = (value.size - 250)
            .coerceAtLeast(250)

        for (index in 0 until headEnd) {
            retainIndex(index)
        }

        for (index in tailStart until value.size) {
            retainIndex(index)
        }

        (headEnd until tailStart)
            .filter { index -> shouldPreferProgressEntry(value[index]) }
            .forEach(::retainIndex)

        // The final pass fills any places still free from the start of the list, in order. Indices
        // already kept are ignored by the set.
        value.indices.forEach(::retainIndex)
        // Selection order decides which entries are kept: head, then tail, then preferred middle
        // entries, then the rest. The kept entries are returned in their original order.
        return keptIndices.sorted().map(value::get)
    }

    /**
     * An entry is preferred if it is marked watched or valid, or if both progress and duration are
     * positive. Null flags count as false and null numbers as zero.
     */
    private fun shouldPreferProgressEntry(entry: RecentlyWatchedMetadata): Boolean =
        entry.watched == true ||
            entry.isValid == true ||
            ((entry.progress ?: 0L) > 0L && (entry.duration ?: 0L) > 0L)

    /**
     * Callers hold the lock. Normalization runs here so every write path applies the 750-entry
     * cap.
     */
    private fun writeRecentlyWatchedProgress(progress: List<RecentlyWatchedMetadata>?) {
        val normalizedProgress = normalizeRecentlyWatchedProgressForStorage(progress)
        recentlyWatchedProgressCache.set(normalizedProgress)
        if (normalizedProgress == null) {
            preferences.edit {
                remove("recentlyWatchedProgress")
            }
        } else {
            preferences.edit {
                putString("recentlyWatchedProgress", sharedGson.toJson(normalizedProgress))
            }
        }
    }

    // Keeps the keys with the highest decayed usage score, most recently watched first on ties.
    private fun trimChannelUsageEntries(
        usageMap: Map<String, Int>,
        lastWatchedMap: Map<String, Long>
    ): Pair<Map<String, Int>, Map<String, Long>> {
        // Does no work when both maps are within 500 keys.
        if (usageMap.size <= MAX_CHANNEL_USAGE_ENTRIES && lastWatchedMap.size <= MAX_CHANNEL_USAGE_ENTRIES) {
            return usageMap to lastWatchedMap
        }

        val now = System.currentTimeMillis()
        // Ranks the union of both maps' keys, so a key found only in the last-watched map scores
        // 0. Ties go to the more recent time, then to alphabetical key order, so the result is
        // deterministic.
        val keysToKeep = (usageMap.keys + lastWatchedMap.keys)
            .sortedWith(
                compareByDescending<String> { channelUsageTrimScore(it, usageMap, lastWatchedMap, now) }
                    .thenByDescending { lastWatchedMap[it] ?: 0L }
                    .thenBy { it }
            )
            .take(MAX_CHANNEL_USAGE_ENTRIES)
            .toSet()

        // Both maps are filtered by the same kept set, so their key sets stay aligned.
        val trimmedUsage = usageMap.filterKeys { it in keysToKeep }
        val trimmedLastWatched = lastWatchedMap.filterKeys { it in keysToKeep }
        return trimmedUsage to trimmedLastWatched
    }

    /**
     * Score is count × 0.5^(age / 30 days). Example: 8 uses, last watched 60 days ago, gives 8 ×
     * 0.25 = 2.0. A missing time counts as one half-life old (count × 0.5), and a future time
     * counts as age zero. A zero or missing count scores 0.
     */
    internal fun channelUsageTrimScore(
        key: String,
        usageMap: Map<String, Int>,
        lastWatchedMap: Map<String, Long>,
        now: Long
    ): Double {
        val count = usageMap[key] ?: 0
        if (count <= 0) {
            return 0.0
        }

        val lastWatched = lastWatchedMap[key] ?: (now - CHANNEL_USAGE_HALF_LIFE_MS)
        val ageMs = (now - lastWatched).coerceAtLeast(0L)
        val decay = 0.5.pow(ageMs.toDouble() / CHANNEL_USAGE_HALF_LIFE_MS.toDouble())
        return count * decay
    }

    /**
     * Single write path for the two maps. It trims them, updates both caches, then writes both
     * JSON strings in one edit so they are applied together.
     */
    private fun writeChannelUsageMaps(
        usageMap: Map<String, Int>,
        lastWatchedMap: Map<String, Long>
    ) {
        val compactedMaps = trimChannelUsageEntries(usageMap, lastWatchedMap)
        channelUsageMapCache.set(compactedMaps.first)
        channelLastWatchedMapCache.set(compactedMaps.second)
        preferences.edit {
            putString("channelUsageMap", sharedGson.toJson(compactedMaps.first))
            putString("channelLastWatchedMap", sharedGson.toJson(compactedMaps.second))
        }
    }

    /**
     * Wraps the editor passed to batchUpdate. putString with null removes the key instead of
     * storing a value.
     */
    class BatchEditor(val editor: SharedPreferences.Editor) {
        fun putString(key: String, value: String?) {
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putString(key, value)
            }
        }

        fun putFloat(key: String, value: Float) {
            editor.putFloat(key, value)
        }

        fun putLong(key: String, value: Long) {
            editor.putLong(key, value)
        }

        fun putInt(key: String, value: Int) {
            editor.putInt(key, value)
        }

        fun putBoolean(key: String, value: Boolean) {
            editor.putBoolean(key, value)
        }
    }

}
