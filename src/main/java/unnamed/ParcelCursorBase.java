package unnamed;

import androidx.collection.ArrayMap;

/**
 * Base of ParcelCursor: holds the three maps a cursor shares with the cursors it copies.
 */
public abstract class ParcelCursorBase {
    public final ArrayMap keys;
    public final ArrayMap values;
    public final ArrayMap offsets;

    public ParcelCursorBase(ArrayMap keys, ArrayMap values, ArrayMap offsets) {
        this.keys = keys;
        this.values = values;
        this.offsets = offsets;
    }

    public abstract ParcelCursorBase copy();

    public abstract boolean seekToTag(int tag);

    public abstract void beginEntry(int tag);
}
