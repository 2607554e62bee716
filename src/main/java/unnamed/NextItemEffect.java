package unnamed;

/** Skip to the next item (a forward seek ran into the end). */
public final class NextItemEffect implements PlayerEffect {
    public static final NextItemEffect a = new NextItemEffect();

    private NextItemEffect() {
    }
}
