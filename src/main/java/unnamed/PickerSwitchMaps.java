package unnamed;

/**
 * The case numbers of ChannelPicker.onSelect's switch over the channel list's LoadState: ITEMS 1 (the channel at the
 * row is chosen), FAILED 2 (the selected category is loaded again), LOADING 3 and EMPTY 4 (nothing to act on).
 */
public final class PickerSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LoadState;

    static {
        int[] map = new int[LoadState.values().length];
        map[LoadState.ITEMS.ordinal()] = 1;
        map[LoadState.FAILED.ordinal()] = 2;
        map[LoadState.LOADING.ordinal()] = 3;
        map[LoadState.EMPTY.ordinal()] = 4;
        $SwitchMap$unnamed$LoadState = map;
    }
}
