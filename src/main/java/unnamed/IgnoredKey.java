package unnamed;

/** Reducer answer for a key that the panel does not handle: the key goes on to the next handler. */
public final class IgnoredKey implements ActionResult {
    public static final IgnoredKey INSTANCE = new IgnoredKey();

    private IgnoredKey() {
    }
}
