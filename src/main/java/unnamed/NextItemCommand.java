package unnamed;

/** Effect of the player's control bar and remote: play the next item (channel or episode). */
public final class NextItemCommand implements PlaybackResult {
    public static final NextItemCommand INSTANCE = new NextItemCommand();

    private NextItemCommand() {
    }
}
