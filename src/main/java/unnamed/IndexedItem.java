/*
 * CornerGradient subclass that passes i to its parent, keeps i2 as columns and starts offset at 0.
 */
package unnamed;

public final class IndexedItem extends CornerGradient {
    public int columns;
    public int offset;

    public IndexedItem(int i, int i2) {
        super(i);
        this.columns = i2;
        this.offset = 0;
    }
}
