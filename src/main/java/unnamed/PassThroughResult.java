package unnamed;

/** The key is not handled here and goes on to the default key handling (the volume keys). */
public final class PassThroughResult implements ActionResult {
    public static final PassThroughResult INSTANCE = new PassThroughResult();

    private PassThroughResult() {
    }
}
