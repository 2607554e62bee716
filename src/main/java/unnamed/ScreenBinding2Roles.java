package unnamed;

/**
 * ScreenBinding2's kind 2, which nothing creates: a copy of media3's player helpers (a stuck-playback detector with
 * its progress tracker, position poller, interval task and stall monitor, all on absent renamed player types), moved
 * here unchanged with its fields; this file stays out of the build. The layout bindings stay in ScreenBinding2.
 */
public final class ScreenBinding2Roles {
    public final byte kind;
    public final Object container;
    public final Object footer;
    public final Object root;
    public final Object pagerHolder;
    public final Object emptyState;
    public final Object loadingState;
    public final Object listView;
    public final Object panel;
    public final Object titleView;
    public final Object header;

    /**
     * Kind 2 holds player objects rather than views. The handler runs on the player's looper. The
     * listener is added to the player last, after every helper field is set.
     */
    public ScreenBinding2Roles(PlayerCore player, Dispatcher2 dispatcher, TimeSource timeSource,
            int trackerValue,
            int pollerValue, int taskValue) {
        kind = 2;
        this.container = player;
        this.footer = dispatcher;
        this.root = timeSource;

        this.pagerHolder = new TimelinePeriod();

        this.emptyState = timeSource.createHandler(player.looper, new BindingCallback(this, (byte) 1));

        this.loadingState = new ProgressTracker2(this
                , trackerValue);

        this.listView = new PlaybackPositionPoller(this
                , pollerValue);

        this.panel = new IntervalTask(this, taskValue);

        this.titleView = new StallMonitor(this);

        this.header = new PlayerEventListener(this);

        var listenerSet = player.listeners;

        listenerSet.add((Player__Listener) this.header);
    }
}
