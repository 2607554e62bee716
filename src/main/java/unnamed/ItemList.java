/*
 * Exposes a ByteString array as a read-only random-access list. get and getSize read straight from
 * the array, and the search methods delegate to ReadOnlyList once the argument is known to be a
 * ByteString.
 */
package unnamed;

import java.util.RandomAccess;
import okio.ByteString;

public final class ItemList extends ReadOnlyList implements RandomAccess {

    public final ByteString[] items;
    public final int[] ids;

    /**
     * Both arrays are stored by reference, so later writes to them show through the list.
     */
    public ItemList(ByteString[] items, int[] ids) {
        super(0);
        this.items = items;
        this.ids = ids;
    }

    @Override
    public final boolean contains(Object o) {
        // A non-ByteString argument returns false or -1 before any superclass search runs.
        if (o instanceof ByteString) {
            return super.contains((ByteString) o);
        } else {
            return false;
        }
    }

    @Override
    public final Object get(int index) {
        // There is no bounds check here: an index outside 0 to items.length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof ByteString) {
            return super.indexOf((ByteString) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof ByteString) {
            return super.lastIndexOf((ByteString) o);
        } else {
            return -1;
        }
    }
}
