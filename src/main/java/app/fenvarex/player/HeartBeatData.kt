/*
 * Holds heartbeat account state as immutable data; every field is nullable, so readers must handle
 * absent values.
 */
package app.fenvarex.player

data class HeartBeatData(
    val pinCode: String?,
    val avatarUrl: String?,
    val hasPremium: Boolean?,
    val subscriptionDate: String?,
    val forceLogout: Boolean? = null,
    val lockedCategories: Set<String>?,
    val profiles: List<UserProfileData>?,
    val bookmarks: WatchlistHeartbeatData?,
    val recentlyWatchedProgress: List<RecentlyWatchedMetadata>?,
    val appMessages: List<AppMessage>? = null,
)
