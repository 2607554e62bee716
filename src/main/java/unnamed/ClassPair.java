package unnamed;

/** A registered class mapping: instances of source can be handled as target. */
public final class ClassPair {
    public final Class source;
    public final Class target;

    public ClassPair(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
