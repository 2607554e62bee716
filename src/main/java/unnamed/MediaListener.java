package unnamed;

import androidx.media3.common.Player;

/**
 * A tile's hold on its playback graph (MultiViewController.bindTile): holder.primary is the
 * graph's PlaybackController3. start plays it under a tile config (its video height cap); release
 * hands this listener to onRelease (CallbackAdapter 26, which releases the controller's player; a
 * later start builds a new one).
 */
public final class MediaListener {
    public final PlaybackHelper2 helper;
    public final TaggedHolder holder;
    public final ValueTransform onRelease;

    public MediaListener(PlaybackHelper2 helper, TaggedHolder holder, ValueTransform onRelease) {
        this.helper = helper;
        this.holder = holder;
        this.onRelease = onRelease;
    }

    public final TaggedHolder getHolder() {
        return holder;
    }

    /** Plays the controller's request, its video capped at the config's height. extra is null from every caller. */
    public final void start(TileConfig config, Object extra) {
        PlaybackController3 controller = (PlaybackController3) holder.primary;
        controller.play();
        Player player = (Player) controller.playerFlow.getValue();
        if (player != null) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setMaxVideoSize(Integer.MAX_VALUE, config.maxHeight).build());
        }
    }

    public final void release() {
        onRelease.invoke(this);
    }
}
