package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** The player StreamSession.load put a stream on, and the key that player was built for. */
public final class LoadedPlayer {
    public final ExoPlayer player;
    public final PlaybackKey key;

    public LoadedPlayer(ExoPlayer player, PlaybackKey key) {
        this.player = player;
        this.key = key;
    }
}
