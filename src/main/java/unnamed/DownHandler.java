package unnamed;

/** The DOWN key on the focused control bar of the episode setup: opens the episode rail (PanelReducer.openEpisodes). */
public final class DownHandler implements ChannelFactory {
    public static final DownHandler INSTANCE = new DownHandler();

    private DownHandler() {
    }

    @Override
    public ContentState create(PlayerEvent event, ApiResponseHandler handler) {
        return PanelReducer.openEpisodes(event, handler);
    }
}
