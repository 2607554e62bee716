package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The multiview screen's layouts and the tiles (1 to 4) each one shows: DUAL the top row, TRIPLE
 * three squares with the last one centred below, QUAD the full 2x2 grid, SPECIAL one centred tile
 * on top and two below (tile 2 hidden). QUAD is the default layout.
 */
public enum GalleryItem {
    DUAL(1, 2),
    TRIPLE(1, 2, 3),
    QUAD(1, 2, 3, 4),
    SPECIAL(1, 3, 4);

    public static final GalleryItem DEFAULT = QUAD;
    /** Every layout, in declaration order. */
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    private final List<Integer> tiles;
    /** The tile that takes focus when the requested one is not shown: the layout's first. */
    public final int defaultTile;

    GalleryItem(Integer... tiles) {
        this.tiles = Arrays.asList(tiles);
        this.defaultTile = tiles[0];
    }

    /** Whether this layout shows the tile with that number. */
    public boolean accepts(int tile) {
        return this.tiles.contains(tile);
    }

    /** Whether this layout shows the panel (tile) with that number. */
    public boolean includesPanel(Integer panel) {
        return this.tiles.contains(panel);
    }
}
