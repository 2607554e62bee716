package unnamed;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

/**
 * What the multiview tile grid asks of its screen (owner, the MultiviewActivity): an empty tile's
 * click (addChannel) and a filled tile's "change channel" (selectTile) both open the channel
 * picker for that tile.
 */
public final class GridCallbacks {
    public final Object owner;
    public final byte kind;

    public GridCallbacks(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void addChannel(int tile) {
        ((MultiviewActivity) owner).openPicker(tile);
    }

    public final void selectTile(int tile) {
        ((MultiviewActivity) owner).openPicker(tile);
    }
}
