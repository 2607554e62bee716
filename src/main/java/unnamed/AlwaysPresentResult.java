package unnamed;

/**
 * Always available and never empty; self() returns this same instance.
 */
public final class AlwaysPresentResult extends Item implements ValueHolder {
    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final AlwaysPresentResult self() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
