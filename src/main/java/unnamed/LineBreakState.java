/*
 * Mutable record of row, column, span and index counters, offsets and an entries list tied to a
 * FlowLayout. It starts with offsets null, sizesValid false, cursor 0 and an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class LineBreakState {
    public int columnIndex;
    public boolean finished;
    public FlowLayout layout;
    public int[] offsets;
    public int rowIndex;
    public int spanCount;
    public int startIndex;
    public boolean sizesValid;
    public int cursor;
    public int endIndex;
    public final ArrayList entries;

    public LineBreakState() {
        this.offsets = null;
        this.sizesValid = false;
        this.cursor = 0;
        this.entries = new ArrayList();
    }
}
