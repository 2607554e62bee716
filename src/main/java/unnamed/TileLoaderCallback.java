package unnamed;

/**
 * Kind 0: builds a multiview tile's player stack (the PlaybackHelper2 of
 * ProfileFileHandler.createPlaybackComponents in tile mode) for the screen, with the tiles' config.
 */
public final class TileLoaderCallback implements PlayerDataSource {
    public final AppContext activity;
    public final RequestConfig config;
    public final byte kind;

    public TileLoaderCallback(AppContext activity, RequestConfig config, byte kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ProfileFileHandler.createPlaybackComponents(activity, config, ViewMode.TILE);
    }
}
