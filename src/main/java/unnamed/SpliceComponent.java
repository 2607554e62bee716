package unnamed;

/**
 * A component of the given kind. MapIterator2's first construction makes the shared instance (kind 11).
 */
public final class SpliceComponent {
    public static SpliceComponent instance;
    public final byte kind;

    public SpliceComponent(byte kind) {
        this.kind = kind;
    }
}
