/*
 * Adapts AbstractList to a two-method contract: remove(int) forwards to removeAt and size() to
 * baseSize, and both are final, so subclasses supply only those.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public AbstractIndexedList() {}

    @Override 
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override 
    public final int size() {
        return baseSize();
    }

    public abstract int baseSize();
    public abstract Object removeAt(int index);

    public AbstractIndexedList(int i) {}
}
