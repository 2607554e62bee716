package unnamed;

// A source of the current content state (a panel's items); written from its callers.
public interface StateProvider {
    ContentState getState();
}
