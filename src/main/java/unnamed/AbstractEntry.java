package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Base of a map entry (ImmutableEntry extends it): entries are equal when key and value are, as Map.Entry says.
 * The constructor's argument is a kind that no entry here reads.
 */
public abstract class AbstractEntry implements Map.Entry {
    public AbstractEntry(int kind) {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
