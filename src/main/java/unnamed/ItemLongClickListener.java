/*
 * Long-click handler that asks its MultiviewTileController to focus the tile at a fixed position.
 * The controller's result decides whether the click counts as consumed.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MultiviewTileController owner;
    public final int tilePosition;

    @Override
    public final boolean onLongClick(View view) {
        return this.owner.requestTileFocus(this.tilePosition);
    }

    public ItemLongClickListener(MultiviewTileController cachedRequestCreator, int i) {
        this.owner = cachedRequestCreator;
        this.tilePosition = i;
    }
}
