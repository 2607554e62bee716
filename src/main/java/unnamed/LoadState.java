package unnamed;

/**
 * Load state of a browser or guide list (channels, categories, playlist, programmes): loaded with
 * items, still loading, loaded empty, or failed. The panels show a list while it is LOADING or has
 * ITEMS. The channel picker switches on the ordinals in this order (0 items ... 3 failed).
 */
public enum LoadState {
    ITEMS,
    LOADING,
    EMPTY,
    FAILED
}
