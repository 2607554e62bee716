package unnamed;

/** Tell the user that the content cannot be seeked. */
public final class NoSeekAction implements PlayerEffect {
    public static final NoSeekAction INSTANCE = new NoSeekAction();

    private NoSeekAction() {
    }
}
