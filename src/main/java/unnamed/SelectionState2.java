package unnamed;

/**
 * Mutable selection position; enabled is fixed at construction and is true for any nonzero
 * argument.
 */
public final class SelectionState2 {
    public final boolean enabled;
    public int index = -1;
    public int offset = 0;
    public float percent = 50.0f;
    public boolean selected = false;

    public SelectionState2(int i) {
        this.enabled = i != 0;
    }
}
