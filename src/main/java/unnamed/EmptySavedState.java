package unnamed;

/**
 * The type of SavedStateBase.EMPTY_STATE, the "no parent state" sentinel: it holds no super state
 * of its own.
 */
public final class EmptySavedState extends SavedStateBase {
}
