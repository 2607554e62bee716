/*
 * A read-only window onto a parent list that adds offset to each index; get and subList check
 * bounds against length, then ask the parent, so subList shifts the range instead of wrapping this
 * view.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** The part of an ImmutableList2 from offset on, length elements long; reads go to the parent. */
public final class SubListView extends ImmutableList2 {
    public final transient ImmutableList2 parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList2 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // The check uses length, not the parent's size: with offset 3 and length 2, index 2
        // throws.
        Preconditions.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public ImmutableList2 subList(int from, int to) {
        // Checked in view positions, then shifted: with offset 3, subList(1, 2) asks the parent
        // for 4 to 5.
        Preconditions.checkPositionIndexes(from, to, length);
        return parent.subList(from + offset, to + offset);
    }
}
