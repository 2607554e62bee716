/*
 * Keeps the cache holders in AppPreferences in step with SharedPreferences edits. A change to any
 * of twelve known keys sets that key's holder to UiHelper.MODE_1. A null key calls
 * AppPreferences.resetCaches instead.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every listed key gets this same value; the listener never writes any other value to a
        // holder.
        UiHelper mode = UiHelper.MODE_1;
        // A null key means the preferences were cleared.
        if (key == null) {
            AppPreferences.resetCaches();
            return;
        }
        // The string switch matches keys exactly and case-sensitively, so any unlisted key falls
        // to default and changes nothing. The key recentChannels updates miscCache, not a holder
        // named after that key.
        switch (key) {
            case "searchHistory":
                AppPreferences.searchHistoryCache.value = mode;
                return;
            case "playlists":
                AppPreferences.playlistsCache.value = mode;
                return;
            case "favorites":
                AppPreferences.favoritesCache.value = mode;
                return;
            case "userProfiles":
                AppPreferences.userProfilesCache.value = mode;
                return;
            case "channelLastWatchedMap":
                AppPreferences.channelLastWatchedCache.value = mode;
                return;
            case "recentChannels":
                AppPreferences.miscCache.value = mode;
                return;
            case "quickToggleStats":
                AppPreferences.quickToggleStatsCache.value = mode;
                return;
            case "currentSeriesEpisodes":
                AppPreferences.currentSeriesEpisodesCache.value = mode;
                return;
            case "channelUsageMap":
                AppPreferences.channelUsageCache.value = mode;
                return;
            case "pinnedTopMediaIds":
                AppPreferences.pinnedTopMediaIdsCache.value = mode;
                return;
            case "recentlyWatchedProgress":
                AppPreferences.recentlyWatchedCache.value = mode;
                return;
            case "bookmark_manifest_snapshot":
                AppPreferences.bookmarkManifestCache.value = mode;
                return;
            default:
                return;
        }
    }
}
