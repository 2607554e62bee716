/*
 * Clears the app cache through CacheUtils and silently swallows any exception.
 */
package app.fenvarex.player

private fun clearUserDataCache() {
    try {
        CacheUtils.clearAppCache(GlobalHeartbeatService.application)
    } catch (e: Exception) {
        // Ignore
    }
}
