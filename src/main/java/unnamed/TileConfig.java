package unnamed;

/**
 * How one multiview tile plays: the video height cap, whether its sound is muted (every tile but
 * the focused one), whether it has focus, whether the device is compact, and whether it is
 * boosted (the newly focused tile, until its player has caught up).
 */
public final class TileConfig {
    public static final TileConfig DEFAULT = new TileConfig(1080, true, false, false, false);

    public final int maxHeight;
    public final boolean muted;
    public final boolean focused;
    public final boolean compact;
    public final boolean boosted;

    public TileConfig(int maxHeight, boolean muted, boolean focused, boolean compact, boolean boosted) {
        this.maxHeight = maxHeight;
        this.muted = muted;
        this.focused = focused;
        this.compact = compact;
        this.boosted = boosted;
    }

    /** Bit 16 of mask leaves boosted at its default, false. */
    public TileConfig(int maxHeight, boolean muted, boolean focused, boolean compact, boolean boosted, int mask) {
        this(maxHeight, muted, focused, compact, (mask & 16) == 0 && boosted);
    }

    /** The same config, boosted. */
    public static TileConfig withFlags(TileConfig config) {
        return new TileConfig(config.maxHeight, config.muted, config.focused, config.compact, true);
    }
}
