package unnamed;

/**
 * The multiview picker's drawing switch (BrowseActionHandler kind 10) on the channel pane's
 * LoadState: ITEMS 1, LOADING 2, EMPTY 3, FAILED 4.
 */
public final class LoadStateSwitchMap {
    public static final int[] LOAD_STATE_MAP;

    static {
        int[] map = new int[LoadState.values().length];
        map[LoadState.ITEMS.ordinal()] = 1;
        map[LoadState.LOADING.ordinal()] = 2;
        map[LoadState.EMPTY.ordinal()] = 3;
        map[LoadState.FAILED.ordinal()] = 4;
        LOAD_STATE_MAP = map;
    }
}
