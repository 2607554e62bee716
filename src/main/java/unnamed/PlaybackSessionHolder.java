package unnamed;

/**
 * One playback session as the screen's controls hold it: the player, the provider of its
 * PlaybackController (looked up on use), and two flags: started (prepare paused playback, so
 * the next seek resumes it) and playPending (a play asked for before prepare; prepare plays and
 * clears it, tune and pause clear it).
 */
public final class PlaybackSessionHolder {
    public final PlaybackApi player;
    public final Object controllerProvider;
    public boolean started;
    public boolean playPending;

    public PlaybackSessionHolder(PlaybackApi player, Object controllerProvider) {
        this.player = player;
        this.controllerProvider = controllerProvider;
    }
}
