package unnamed;

/** Interval that belongs to an ExecutorHolder, used by ExecutorHolder's thread factory. */
public final class OwnedInterval implements Interval {
    public final ExecutorHolder owner;

    public OwnedInterval(ExecutorHolder owner) {
        this.owner = owner;
    }
}
