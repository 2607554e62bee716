package unnamed;

/**
 * The PREVIOUS key of the player's remote key setup: plays the previous item, as the control bar's PREVIOUS_ITEM button does
 * (FocusNavigator).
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
        return new ContentState(event, LeagueScheduleUtils.singletonListOf(PreviousItemCommand.INSTANCE));
    }
}
