package unnamed;

/**
 * A multiview focus move that leaves the tile grid for the screen.
 */
public final class ExitTarget {
    public static final ExitTarget INSTANCE = new ExitTarget();
}
