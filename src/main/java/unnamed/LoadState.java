package unnamed;

/**
 * Load state of a browser or guide list (channels, categories, playlist, programmes): loaded with
 * items, still loading, loaded with no items, or failed. The panels show a list while it is LOADING
 * or has ITEMS. The multiview picker's list switches read the order by ordinal.
 */
public enum LoadState {
    ITEMS,
    LOADING,
    EMPTY,
    FAILED
}
