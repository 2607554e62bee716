package unnamed;

/** A seek key is being held: the stepping preview starts. */
public final class HoldStartEffect implements PlayerEffect {
    public static final HoldStartEffect INSTANCE = new HoldStartEffect();

    private HoldStartEffect() {
    }
}
