package unnamed;

/** An immutable color value stored as a 32-bit ARGB integer. */
public final class ArgbColor extends BaseSpec2 {
    public final int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Always eight lowercase hex digits with alpha first; BLACK prints as #ff000000.
        return String.format("#%08x", value);
    }

    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public static final ArgbColor BLACK = new ArgbColor(0xff000000);
}
