package unnamed;

/**
 * Adds no members to ViewModelBase and serves only as a common supertype.
 */
public abstract class AbstractCallbackTask extends ViewModelBase {
}
