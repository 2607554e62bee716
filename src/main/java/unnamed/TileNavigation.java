package unnamed;

/**
 * Neighbour lookup for focus moves between the multiview tiles.
 */
public final class TileNavigation {
    /** One target per tile, index = tile number - 1. */
    public static final TileTarget[] TARGETS = {new TileTarget(1), new TileTarget(2), new TileTarget(3), new TileTarget(4)};

    /**
     * The first tile the layout shows, trying first and then fallback (0 means no fallback);
     * null when the layout shows neither.
     */
    public static TileTarget findNeighbor(GalleryItem layout, int first, int fallback) {
        if (layout.accepts(first)) {
            return TARGETS[first - 1];
        }
        if (fallback != 0 && layout.accepts(fallback)) {
            return TARGETS[fallback - 1];
        }
        return null;
    }
}
