package unnamed;

/**
 * Always active and never empty; getList() returns this same instance.
 */
public final class AlwaysPresentResult extends Item implements Incomplete {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysPresentResult getList() {
        return this;
    }

    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
