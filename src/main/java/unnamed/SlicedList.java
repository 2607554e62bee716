package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a range of backing, with no copy. Its size is fixed at construction.
 */
public final class SlicedList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList backing;
    public final int offset;
    public final int size;
    public SlicedList(ReadOnlyList rolist, int i, int i2) {
        super(0);
        this.backing = rolist;
        this.offset = i;
        // Bounds are checked against the backing size at construction time.
        AppUtils.checkFromToBounds(i, i2, rolist.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        boolean z = false;
        if (i >= 0 && i < i2) {
            z = true;
        }
        if (z) {
            return this.backing.get(this.offset + i);
        }
        // An out-of-range index is reported as, for example, "index: 5, size: 3".
        Logger2.fail(CommonUtils2.concatIntPair(i, i2, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int i, int i2) {
        AppUtils.checkFromToBounds(i, i2, this.size);
        int i3 = this.offset;
        // Wraps the original backing with summed offsets. For offset 3, subList(1, 4) covers
        // backing 4 to 7.
        return new SlicedList(this.backing, i3 + i, i3 + i2);
    }
}
