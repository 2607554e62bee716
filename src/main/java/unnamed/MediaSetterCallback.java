/*
 * Pushes player state to listeners in two ways. As a consumer it reports the repeat mode in mode 3
 * and the track selection parameters in any other mode. As an event dispatcher it passes the
 * player facade together with a wrapped set of event flags.
 */
package unnamed;

public final class MediaSetterCallback implements ValueBinder, Consumer2 {
    public final byte switching_field;
    public final ExoPlayerImpl player;

    public MediaSetterCallback(ExoPlayerImpl exoPlayerImpl, byte b) {
        this.switching_field = b;
        this.player = exoPlayerImpl;
    }

    @Override
    public void accept(Object obj) {
        Callback2 callback = (Callback2) obj;
        switch (this.switching_field) {
            // Values are read from the player when the callback runs, not when this object was
            // built.
            case 3:
                callback.onRepeatModeChanged(this.player.repeatMode);
                return;
            default:
                callback.onTrackSelectionParametersChanged(this.player.trackSelectionParameters);
                return;
        }
    }

    @Override
    public void dispatchEvents(Object obj, SparseFlags sparseFlags) {
        ((Callback2) obj).onEvents(this.player.playerFacade, new KeyWrapper(sparseFlags));
    }
}
