package unnamed;

/**
 * A multiview focus move that keeps focus where it is.
 */
public final class NoTarget {
    public static final NoTarget INSTANCE = new NoTarget();
}
