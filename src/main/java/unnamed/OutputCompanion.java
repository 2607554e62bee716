package unnamed;

/** The companion object of Output (it has no members of its own). */
public final class OutputCompanion {
    public static final OutputCompanion INSTANCE = new OutputCompanion();

    private OutputCompanion() {
    }
}
