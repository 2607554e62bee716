package unnamed;

/**
 * The My Players bar's two actions: ClickDispatcher runs primaryAction for its first
 * button and secondaryAction for the other; either may be null.
 */
public final class MyPlayersBar {
    public MyPlayersAction primaryAction;
    public MyPlayersAction secondaryAction;
}
