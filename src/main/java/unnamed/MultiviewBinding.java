/*
 * Holds the multiview screen's views as final fields, each set once by the constructor. Callers
 * then reach every row, the picker, each tile and the tile menu directly from the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the multiview screen (playback_activity_multiview), looked up by MultiviewActivity:
 * the rows, the channel picker, the four tiles and the tile menu.
 */
public final class MultiviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout bottomRow;
    public final LinearLayout grid;
    public final LinearLayout layouts;
    public final MultiTypeHolder picker;
    public final MultiviewTileBinding tile1;
    public final MultiviewTileBinding tile2;
    public final MultiviewTileBinding tile3;
    public final MultiviewTileBinding tile4;
    public final MultiTypeHolder tileMenu;

    /**
     * Argument order matters: the three LinearLayouts, the two MultiTypeHolders and the four tile
     * bindings share types, so swapped arguments still compile but wire the wrong view.
     */
    public MultiviewBinding(FrameLayout root, LinearLayout bottomRow, LinearLayout grid, LinearLayout layouts, MultiTypeHolder picker,
            MultiviewTileBinding tile1, MultiviewTileBinding tile2, MultiviewTileBinding tile3, MultiviewTileBinding tile4, MultiTypeHolder tileMenu) {
        this.root = root;
        this.bottomRow = bottomRow;
        this.grid = grid;
        this.layouts = layouts;
        this.picker = picker;
        this.tile1 = tile1;
        this.tile2 = tile2;
        this.tile3 = tile3;
        this.tile4 = tile4;
        this.tileMenu = tileMenu;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
