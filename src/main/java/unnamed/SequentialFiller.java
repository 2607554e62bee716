/*
 * Places items one after another along one axis, forward or backward when reversed, and tracks the
 * placed span with firstIndex and lastIndex. fillFrom resumes after lastIndex, or from anchorIndex
 * or 0 when empty. It puts each item beside the previous one's decorated edge plus width and
 * spacing until canFillTo says the target offset is covered. invalidateFrom trims the span so
 * later fills redo those items. setCapacity must run before obtainRanges, since it allocates the
 * PositionRing array.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Lays out items one after another into adapter slots.
 */
public abstract class SequentialFiller {
    /**
     * Single-slot out-parameter that createItemView fills and layoutItem reads back.
     */
    public final Object[] scratch = new Object[1];
    public PositionRing[] ranges;
    public boolean reversed;
    public int spacing;
    public GridItemProvider items;
    /**
     * -1 in anchorIndex, lastIndex and firstIndex means unset; fillFrom and invalidateFrom set or
     * clear firstIndex and lastIndex together.
     */
    public int anchorIndex = -1;
    public int lastIndex = -1;
    public int firstIndex = -1;
    public int capacity;

    // Lays out only the next item, whatever the target offset.
    public final boolean appendSingleItem() {
        // The extreme offset never matters, because forceCompletion makes fillFrom return right
        // after placing one item.
        return fillFrom(this.reversed ? Integer.MAX_VALUE : Integer.MIN_VALUE, true);
    }

    public boolean fillFrom(int targetOffset, boolean forceCompletion) {
        // Returns false without work when there are no items, or when not forced and the target is
        // already covered.
        if (this.items.getItemCount() == 0 || (!forceCompletion && canFillTo(targetOffset))) {
            return false;
        }

        int currentPos;
        boolean filledAny = false;
        if (this.lastIndex >= 0) {
            currentPos = this.lastIndex + 1;
        } else if (this.anchorIndex == -1) {
            currentPos = 0;
        } else {
            // Clamping keeps an anchor past the end usable: anchor 12 with 10 items starts at 9.
            currentPos = Math.min(this.anchorIndex, this.items.getItemCount() - 1);
        }

        while (currentPos < this.items.getItemCount()) {
            Object[] viewInfo = this.scratch;
            int viewType = this.items.createItemView(currentPos, true, viewInfo, false);

            // Example, not reversed: previous item at 100 with width 40 and spacing 8 gives x =
            // 148; reversed, the same numbers give 52.
            int x;
            if (this.firstIndex >= 0 && this.lastIndex >= 0) {
                // Already have content, append after last
                x = this.reversed
                        ? this.items.getDecoratedEnd(currentPos - 1) - this.items.getItemWidth(currentPos - 1) - this.spacing
                        : this.items.getDecoratedEnd(currentPos - 1) + this.items.getItemWidth(currentPos - 1) + this.spacing;
                this.lastIndex = currentPos;
            } else {
                // First item
                x = this.reversed ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                this.lastIndex = currentPos;
                this.firstIndex = currentPos;
            }

            this.items.layoutItem(currentPos, viewType, 0, x, viewInfo[0]);
            filledAny = true;

            // When forced, the loop ends after one item; otherwise it continues until the span
            // reaches targetOffset or the items run out.
            if (forceCompletion || canFillTo(targetOffset)) {
                return true;
            }
            currentPos++;
        }

        return filledAny;
    }

    public abstract boolean fillTo(int offset, boolean forward);

    public abstract CornerGradient createItem(int index);

    /**
     * True when the placed content already reaches offset, with spacing allowed as slack; false
     * when nothing is placed.
     */
    public final boolean canFillTo(int offset) {
        if (this.lastIndex < 0) {
            return false;
        }
        return this.reversed
                ? getStartEdge(true, (int[]) null) <= offset + this.spacing
                : getEndEdge(false, (int[]) null) >= offset - this.spacing;
    }

    public final boolean canFillFrom(int offset) {
        if (this.lastIndex < 0) {
            return false;
        }
        return this.reversed
                ? getEndEdge(false, (int[]) null) >= offset - this.spacing
                : getStartEdge(true, (int[]) null) <= offset + this.spacing;
    }

    public void onItemsAdded(int positionStart, int itemCount, RecyclerView.LayoutManager.LayoutPrefetchRegistry registry) {
    }

    /**
     * Writes 0 and the index into outRange when one is given. The end edge is the decorated
     * position itself when reversed, or that position plus the item width otherwise.
     */
    public int getEdgeOf(boolean isStart, int poolIndex, int[] outRange) {
        if (outRange != null) {
            outRange[0] = 0;
            outRange[1] = poolIndex;
        }
        return this.reversed
                ? this.items.getDecoratedEnd(poolIndex)
                : this.items.getDecoratedEnd(poolIndex) + this.items.getItemWidth(poolIndex);
    }

    public final int getEndEdge(boolean isStart, int[] outRange) {
        // In reverse the far end lies at firstIndex; otherwise it lies at lastIndex.
        return getEdgeOf(isStart, this.reversed ? this.firstIndex : this.lastIndex, outRange);
    }

    public int getStartEdgeAt(boolean isStart, int poolIndex, int[] outRange) {
        if (outRange != null) {
            outRange[0] = 0;
            outRange[1] = poolIndex;
        }
        return this.reversed
                ? this.items.getDecoratedEnd(poolIndex) - this.items.getItemWidth(poolIndex)
                : this.items.getDecoratedEnd(poolIndex);
    }

    public final int getStartEdge(boolean isStart, int[] outRange) {
        return getStartEdgeAt(isStart, this.reversed ? this.lastIndex : this.firstIndex, outRange);
    }

    public PositionRing[] obtainRanges(int fromIndex, int toIndex) {
        // Only ring 0 is reset and given the two indices; any other rings in the returned array
        // keep their contents.
        PositionRing ring = this.ranges[0];
        ring.head = 0;
        ring.add(fromIndex);
        this.ranges[0].add(toIndex);
        return this.ranges;
    }

    public void invalidateFrom(int itemIndex) {
        // Does nothing for a negative index or when nothing is placed.
        if (itemIndex < 0 || this.lastIndex < 0) {
            return;
        }

        // Example: span 3..7 invalidated at 5 becomes 3..4. Invalidated at 2, lastIndex 1 falls
        // below firstIndex 3, so both reset and anchorIndex becomes 2.
        if (this.lastIndex >= itemIndex) {
            this.lastIndex = itemIndex - 1;
        }

        if (this.lastIndex < this.firstIndex) {
            this.firstIndex = -1;
            this.lastIndex = -1;
        }

        if (this.firstIndex < 0) {
            this.anchorIndex = itemIndex;
        }
    }

    /**
     * Non-positive sizes go to invalidArgument; an unchanged size keeps the existing rings.
     */
    public final void setCapacity(int newCapacity) {
        if (newCapacity <= 0) {
            ByteArrayEncoder.invalidArgument();
            return;
        }

        if (this.capacity != newCapacity) {
            this.capacity = newCapacity;
            this.ranges = new PositionRing[newCapacity];
            for (int i = 0; i < this.capacity; i++) {
                PositionRing ring = new PositionRing((byte) 5);
                // Round the initial size up to a power of two.
                int size = 8;
                // 8 is already a power of two, so size stays 8 and each ring's mask is 7.
                if (Integer.bitCount(8) != 1) {
                    size = Integer.highestOneBit(7) << 1;
                }
                ring.mask = size - 1;
                ring.elements = new int[size];
                this.ranges[i] = ring;
            }
        }
    }
}
