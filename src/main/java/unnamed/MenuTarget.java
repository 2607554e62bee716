package unnamed;

/**
 * A multiview focus move that opens the layout menu.
 */
public final class MenuTarget {
    public static final MenuTarget INSTANCE = new MenuTarget();
}
