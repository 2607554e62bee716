package unnamed;

import com.google.common.collect.Maps;
import java.util.Map;

/**
 * A map entry seen through an entry transformer: the same key, the value transformed from key and value when read
 * (as Guava's Maps.transformEntry); used by EntryMapper.
 */
public final class EntryWrapper extends AbstractEntry {
    public final Map.Entry entry;
    public final Maps.EntryTransformer transformer;

    public EntryWrapper(Map.Entry entry, Maps.EntryTransformer transformer) {
        super(0);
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
}
