/*
 * Keeps List<RecentlyWatchedMetadata> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class RecentlyWatchedProgressType : TypeToken<List<RecentlyWatchedMetadata>>()
