package unnamed;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

/**
 * Kind 4: the PIN of a locked multiview tile's channel was accepted; the channel opens full screen
 * from its tile.
 */
public final class ChannelCallback implements PlayerDataSource {
    public final MultiviewActivity activity;
    public final int tile;
    public final ItemKey channel;
    public final byte kind;

    public ChannelCallback(MultiviewActivity activity, int tile, ItemKey channel, byte kind) {
        this.activity = activity;
        this.tile = tile;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.openFullScreen(tile, channel);
        return kotlin.Unit.INSTANCE;
    }
}
