package unnamed;

/** Tell the user that the content cannot be seeked. */
public final class NotSeekableEffect implements PlayerEffect {
    public static final NotSeekableEffect a = new NotSeekableEffect();

    private NotSeekableEffect() {
    }
}
