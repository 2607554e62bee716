package unnamed;

import com.google.common.collect.Maps;
import java.util.Map;

/**
 * A map entry seen through an entry transformer: the same key, the value transformed from key and value when read
 * (as Guava's Maps.transformEntry); written from its callers (EntryMapper).
 */
public final class EntryWrapper implements Map.Entry {
    public final Map.Entry entry;
    public final Maps.EntryTransformer transformer;

    public EntryWrapper(Map.Entry entry, Maps.EntryTransformer transformer) {
        this.entry = entry;
        this.transformer = transformer;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        return this.transformer.transformEntry(this.entry.getKey(), this.entry.getValue());
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return java.util.Objects.equals(getKey(), that.getKey()) && java.util.Objects.equals(getValue(), that.getValue());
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
