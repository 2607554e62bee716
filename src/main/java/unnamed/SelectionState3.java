/*
 * Holds either a keyed list selection or reference-counted state, depending on which constructor
 * built it. In keyed-list mode, setItems maps each item's key, computed by the function kept in
 * lock, to its position in a HashMap. updateSelectedIndex finds the selection through that map or
 * a scan, and move steps the index cyclically. release instead treats lock as a monitor, index as
 * a count and indexMap as a HandlerThread, while the other constructors only store their
 * arguments.
 */
package unnamed;

import android.os.HandlerThread;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import com.google.common.base.Preconditions;

public final class SelectionState3 {
    public final Object lock;
    public Object items;
    public int index;
    public Object indexMap;

    /**
     * Mode 4 makes a keyed selection list: lock holds the key function, items starts as kotlin.collections.EmptyList.INSTANCE, and
     * the index starts at -1.
     */
    public SelectionState3(byte b) {
        switch (b) {
            case 4:
                BookmarkLoadCallback keyFunction = new BookmarkLoadCallback((byte) 14);
                this.lock = keyFunction;
                this.items = kotlin.collections.EmptyList.INSTANCE;
                this.indexMap = new HashMap();
                this.index = -1;
                break;
            default:
                this.lock = new Object();
                break;
        }
    }

    /**
     * Maps index to a size: 2 gives 2048, 3 gives 512 and any other value gives 0.
     */
    public int getCapacityForMode() {
        int mode = this.index;
        if (mode != 2) {
            return mode != 3 ? 0 : 512;
        }
        return 2048;
    }

    /**
     * Uses the key map first and falls back to a linear scan with Intrinsics.areEqual. A null key or no match
     * leaves the index at -1.
     */
    public void updateSelectedIndex(ItemKey key) {
        int selected = -1;
        if (key != null) {
            Integer cached = (Integer) ((HashMap) this.indexMap).get(((kotlin.jvm.functions.Function1) this.lock).invoke(key));
            if (cached == null) {
                // not indexed by key yet, search the list
                int position = 0;
                for (ItemKey item : (List<ItemKey>) this.items) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(key, item)) {
                        selected = position;
                        break;
                    }
                    position++;
                }
            } else {
                selected = cached;
            }
        }
        this.index = selected;
    }

    /**
     * index is a count here and must be positive, or Preconditions throws IllegalStateException.
     * When the count reaches zero, the handler thread is quit and both references are cleared, so
     * a further release fails the check.
     */
    public void release() {
        synchronized (this.lock) {
            Preconditions.checkState(this.index > 0);
            int remaining = this.index - 1;
            this.index = remaining;
            if (remaining == 0) {
                HandlerThread handlerThread = (HandlerThread) this.indexMap;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.indexMap = null;
                    this.items = null;
                }
            }
        }
    }

    /**
     * When listsMatch is true, existing key entries stay and only items past the old size are
     * indexed; growing from 3 to 5 items adds keys for positions 3 and 4. Otherwise the map is
     * cleared and every item is indexed from 0.
     */
    public void setItems(ArrayList newItems, ItemKey selectedKey) {
        HashMap map = (HashMap) this.indexMap;
        boolean listsMatch = PlayerUtils.listsMatch(newItems, (List) this.items);
        if (!listsMatch) {
            map.clear();
        }
        int size = listsMatch ? ((List) this.items).size() : 0;
        int newSize = newItems.size();
        while (size < newSize) {
            // putIfAbsent keeps the first position when two items share a key.
            map.putIfAbsent(((kotlin.jvm.functions.Function1) this.lock).invoke(newItems.get(size)), size);
            size++;
        }
        this.items = newItems;
        updateSelectedIndex(selectedKey);
    }

    public SelectionState3(int i, Adapter adapter) {
        this.index = i;
        this.lock = adapter;
    }

    public SelectionState3(int i, String text, int type, ArrayList list, byte[] bytes) {
        this.lock = text;
        this.index = type;
        // A null list becomes an empty list, and any other list is wrapped read-only.
        this.items = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.indexMap = bytes;
    }

    public SelectionState3(TrackFormatSource first, TrackFormatSource second, TrackFormatSource third, int i) {
        this.lock = first;
        this.items = second;
        this.indexMap = third;
        this.index = i;
    }

    /**
     * Steps the selection by i and wraps with floorMod. With 5 items and no selection, move(1)
     * lands on 0 and move(-1) on 4, and from index 3, move(2) lands on 0. An empty list returns
     * null and leaves index unchanged.
     */
    public ItemKey move(int i) {
        if (((List) this.items).isEmpty()) {
            return null;
        }
        int current = this.index;
        if (current < 0) {
            current = i > 0 ? -1 : 0;
        }
        int next = Math.floorMod(current + i, ((List) this.items).size());
        this.index = next;
        return (ItemKey) ((List) this.items).get(next);
    }
}
