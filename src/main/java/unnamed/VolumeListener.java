/*
 * Forwards each int it receives to the player's renderers as a message with type 19 for track type
 * 1. The value is dropped once the player is marked released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class VolumeListener implements IntConsumer {
    public final PlayerListener owner;

    public VolumeListener(PlayerListener playerListener) {
        this.owner = playerListener;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        ExoPlayerImpl exoPlayerImpl = this.owner.player;
        if (exoPlayerImpl.released) {
            return;
        }
        exoPlayerImpl.sendRendererMessage(1, 19, Integer.valueOf(i));
    }
}
