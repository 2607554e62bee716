package unnamed;

/** Effect of the player's control bar and remote: play the previous item (channel or episode). */
public final class PreviousItemCommand implements PlaybackResult {
    public static final PreviousItemCommand INSTANCE = new PreviousItemCommand();

    private PreviousItemCommand() {
    }
}
