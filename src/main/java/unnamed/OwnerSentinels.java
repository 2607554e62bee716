package unnamed;

/**
 * Holds the sentinel that marks the absence of an owner.
 */
public abstract class OwnerSentinels {

    /**
     * Marks a missing owner with one instance created at class load.
     */
    public static final kotlinx.coroutines.internal.Symbol NO_OWNER = new kotlinx.coroutines.internal.Symbol("NO_OWNER");
}
