package unnamed;

/** Close the seek bar. */
public final class DismissEffect implements PlayerEffect {
    public static final DismissEffect a = new DismissEffect();

    private DismissEffect() {
    }
}
