package unnamed;

import java.util.List;

/**
 * A channel of a playlist category as the channel lists hold it: the channel's key (name, logo, stream URLs) and the
 * list that came with it (DispatchTransform kind 0 keeps it as its result).
 */
public final class PlaylistEntry {
    public final ItemKey key;
    public final List value;

    public PlaylistEntry(ItemKey key, List value) {
        this.key = key;
        this.value = value;
    }
}
