package unnamed;

/**
 * Load state of a browser or guide list (channels, categories, playlist, programmes): still
 * loading, loaded with items, or failed. The panels show a list while it is LOADING or has ITEMS.
 */
public enum LoadState {
    LOADING,
    ITEMS,
    FAILED
}
