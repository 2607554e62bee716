package unnamed;

/**
 * The PREVIOUS key of the player's remote key setup: moves the playing item by -1, as the live setup's
 * ItemSource(-1, false) does.
 */
public final class PreviousHandler implements ChannelFactory {
    public static final PreviousHandler INSTANCE = new PreviousHandler();

    private PreviousHandler() {
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public ContentState create(PlayerEvent event, ApiResponseHandler handler) {
        return new ContentState(event, LeagueScheduleUtils.singletonListOf(new IndexedChoice(-1, false)));
    }
}
