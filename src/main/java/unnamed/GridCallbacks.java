package unnamed;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

/**
 * What the multiview tile grid asks of its screen (owner, the MultiviewActivity): an empty tile's
 * click (addChannel) and a filled tile's "change channel" (selectTile) both open the channel
 * picker for that tile. The picker is open while its view model's state names a tile
 * (startLoadingPage); the tiles take no focus until a channel is picked or the picker is closed.
 */
public final class GridCallbacks {
    public final Object owner;
    public final byte kind;

    public GridCallbacks(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void addChannel(int tile) {
        MultiviewActivity activity = (MultiviewActivity) owner;
        activity.grid.setFocusBlocked(true);
        activity.channels.startLoadingPage(tile);
    }

    public final void selectTile(int tile) {
        addChannel(tile);
    }
}
