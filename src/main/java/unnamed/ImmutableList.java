/*
 * Exposes an array as a fixed-size indexed list; itemAt reads the stored array directly, so
 * out-of-range indexes throw.
 */
package unnamed;

public final class ImmutableList extends IndexedBase {

    public static final ImmutableList EMPTY = new ImmutableList(new Object[0]);
    public final Object[] items;


    public ImmutableList(Object[] items) {
        super(items.length, 0);
        this.items = items;
    }

    @Override
    public final Object itemAt(int index) {
        return this.items[index];
    }
}
