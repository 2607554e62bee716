/*
 * Stores an index and a selected flag that are fixed at construction, and a count that can change
 * later.
 */
package unnamed;

public final class SelectionState {
    public final int index;
    public final boolean isSelected;
    public int count;

    public SelectionState(int index, int count, boolean isSelected) {
        this.index = index;
        this.isSelected = isSelected;
        this.count = count;
    }
}
