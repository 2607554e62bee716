package unnamed;

/**
 * The NEXT key of the player's remote key setup: plays the next item, as the control bar's NEXT_ITEM button does
 * (FocusNavigator).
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
        return new ContentState(event, LeagueScheduleUtils.singletonListOf(NextItemCommand.INSTANCE));
    }
}
