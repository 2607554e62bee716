package unnamed;

/**
 * ChannelPicker.onSelect's switch on the channel pane's LoadState: ITEMS 1, FAILED 2, LOADING 3,
 * EMPTY 4 (0 for none).
 */
public final class PickerSwitchMaps {
    public static final int[] $SwitchMap$unnamed$RemoteKey;

    static {
        int[] map = new int[LoadState.values().length];
        map[LoadState.ITEMS.ordinal()] = 1;
        map[LoadState.FAILED.ordinal()] = 2;
        map[LoadState.LOADING.ordinal()] = 3;
        map[LoadState.EMPTY.ordinal()] = 4;
        $SwitchMap$unnamed$RemoteKey = map;
    }
}
