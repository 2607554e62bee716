package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The playback graph builder and the screen size lookup. Its library roles that nothing in the app creates or calls
 * (OkHttp's string body and an untracking callback, Okio's path parse, a future of media items, Glide's pool
 * factories and transform, media3's placeholder extractor output, loggers) and toSportCategory, the Java twin of
 * LeagueSportFamily.of, stand unchanged in the left-out ProfileFileHandlerRoles.
 */
public final class ProfileFileHandler {
    public final byte kind;

    public ProfileFileHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the playback graph. A non-null trackFlags or playerFactory in requestConfig replaces
     * the matching default.
     */
    public static PlaybackHelper2 createPlaybackComponents(AppContext appContext, RequestConfig requestConfig, ViewMode viewMode) {
        requestConfig.getClass();
        Context applicationContext = appContext.getApplicationContext();
        ViewMode tileMode = ViewMode.TILE;
        boolean isTile = viewMode == tileMode;
        applicationContext.getClass();
        PlaybackSettings2 settings = UiHelper.loadPlaybackSettings(applicationContext);
        // Tile mode rebuilds the loaded settings and keeps only audioMode and legacyDecoding. It
        // forces TILE, so the trackFlags default below comes from the overridden settings.
        if (viewMode == tileMode) {
            settings = new PlaybackSettings2(false, settings.audioMode, settings.legacyDecoding, false, null, tileMode);
        }
        TrackFlags trackFlags = requestConfig.trackFlags;
        // Must come before the player factory, because the default player reads these track flags.
        if (trackFlags == null) {
            trackFlags = ChildViewFinder.createTrackFlags(applicationContext, settings.trackPreference);
        }
        // Tiles do not remember the chosen playback format
        TextSettings textSettings = new TextSettings(isTile ? new StringStore((byte) 3) : new MultiRoleHandler(Objects.requireNonNull(applicationContext.getSharedPreferences("fenvarex_playback_format_memory", 0)), (byte) 1));
        PlayerFactory playerFactory = requestConfig.playerFactory;
        if (playerFactory == null) {
            playerFactory = new MultiRoleHandler(new PlayerDataSource(applicationContext, trackFlags, new SettingsProvider((byte) 28)), (byte) 22);
        }
        // Tiles get Defaults.INSTANCE rather than the persisted "AppPrefs" store, so they write
        // nothing there.
        return new PlaybackHelper2(trackFlags, settings, new PlaybackController3(playerFactory, trackFlags, new LiveTvMapper(applicationContext, viewMode, (byte) 18), new MediaResolver(textSettings, (byte) 2), textSettings, new VariantHolder(requestConfig.eventHandler, (byte) 17), isTile ? Defaults.INSTANCE : new MultiRoleHandler(Objects.requireNonNull(applicationContext.getSharedPreferences("AppPrefs", 0)), (byte) 29)), (byte) 4);
    }
}
