package unnamed;

/** The seek was cancelled: close the seek preview. */
public final class CancelSeekAction implements PlayerEffect {
    public static final CancelSeekAction INSTANCE = new CancelSeekAction();

    private CancelSeekAction() {
    }
}
