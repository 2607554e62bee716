package unnamed;

/**
 * Adds no members to androidx ViewModel and serves only as a common supertype.
 */
public abstract class AbstractCallbackTask extends androidx.lifecycle.ViewModel {
}
