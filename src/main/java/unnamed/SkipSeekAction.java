package unnamed;

/** Skip to the next item (a forward seek ran into the end). */
public final class SkipSeekAction implements PlayerEffect {
    public static final SkipSeekAction INSTANCE = new SkipSeekAction();

    private SkipSeekAction() {
    }
}
