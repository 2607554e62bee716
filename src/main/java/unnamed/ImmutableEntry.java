/*
 * Key-value pair whose public final key and value are set once by the constructor; setValue always
 * throws UnsupportedOperationException, so the entry cannot be changed through the Map.Entry
 * interface.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {

    public final Object value;

    public final Object key;

    public ImmutableEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
