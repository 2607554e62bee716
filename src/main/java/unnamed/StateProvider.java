package unnamed;

// A source of the current content state (a panel's items).
public interface StateProvider {
    ContentState getState();
}
