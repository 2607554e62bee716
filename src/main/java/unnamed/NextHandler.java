package unnamed;

/**
 * The NEXT key of the player's remote key setup: moves the playing item by 1, as the live setup's
 * ItemSource(1, false) does.
 */
public final class NextHandler implements ChannelFactory {
    public static final NextHandler INSTANCE = new NextHandler();

    private NextHandler() {
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public ContentState create(PlayerEvent event, ApiResponseHandler handler) {
        return new ContentState(event, LeagueScheduleUtils.singletonListOf(new IndexedChoice(1, false)));
    }
}
