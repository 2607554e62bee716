package unnamed;

/**
 * The playback overlay's three timers (PlaybackController2.timers): hide the overlay after 5 s
 * (onHide), take a pending seek (onSeek), and step playback (onPlay, rescheduled every 100 ms by
 * ActionTask3 kind 4 while the state has data). stateSource gives the current state; lastKey is
 * the key the seek timer was armed for; autoPlay holds while a play step runs.
 */
public final class OverlayTimers {
    public final MainHandler handler;
    public final TransitionRules policy;
    public final NavigationAction stateSource;
    public final NavigationAction onHide;
    public final NavigationAction onSeek;
    public final NavigationAction onPlay;
    public ReportListener hideTimer;
    public ReportListener seekTimer;
    public ReportListener playTimer;
    public String lastKey;
    public boolean autoPlay;

    public OverlayTimers(MainHandler handler, TransitionRules policy, NavigationAction stateSource, NavigationAction onHide,
            NavigationAction onSeek, NavigationAction onPlay) {
        this.handler = handler;
        this.policy = policy;
        this.stateSource = stateSource;
        this.onHide = onHide;
        this.onSeek = onSeek;
        this.onPlay = onPlay;
    }
}
