package unnamed;

/**
 * A multiview focus move that lands on a tile (1 to 4).
 */
public final class TileTarget {
    public final int tile;

    public TileTarget(int tile) {
        this.tile = tile;
    }
}
