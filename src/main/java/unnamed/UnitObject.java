package unnamed;

/**
 * Singleton whose toString matches Kotlin's Unit.
 */
public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    public final String toString() {
        return "kotlin.Unit";
    }
}
