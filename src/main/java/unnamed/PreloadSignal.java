package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

/**
 * Ends one run (token) of the multiview focus preload: as the 500 ms timer, or as the message the
 * tile's player handles on its playback thread, which hands the end back to the main thread.
 */
public final class PreloadSignal implements PlayerDataSource, PlayerMessage.Target {
    public final DelayedTask owner;
    public final Object token;

    public PreloadSignal(DelayedTask owner, Object token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public Object invoke() {
        owner.finish(token, false);
        return UnitObject.INSTANCE;
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
        owner.scheduler.handler.post(() -> owner.finish(token, true));
    }
}
