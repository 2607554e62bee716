/*
 * Presents another multimap with each value passed through transformer together with its key. This
 * applies to lookups through KeyedValueFunction, to asMap through TransformedValuesMap and to
 * entry iteration through EntryMapper. Size, clear and the key set go straight to the delegate
 * without any transformation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransformedMultimap extends AbstractMultimap {
    public final AbstractMultimap delegate;
    public final SuggestionRowBinding transformer;

    @Override
    public final Collection get(Object obj) {
        return FormatMapper.transformList((List) this.delegate.get(obj), new KeyedValueFunction(this.transformer, obj));
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean removeMapping(Object key, Object value) {
        // Removal goes through the transformed list from get, so value is matched against the
        // transformed values of key.
        return get(key).remove(value);
    }

    @Override
    public final Set createKeySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Map createAsMap() {
        return new TransformedValuesMap(this.delegate.asMap(), new RefreshListener(this, (byte) 6));
    }

    @Override
    public final Iterator entryIterator() {
        Iterator iterator = this.delegate.values2().iterator();
        EntryMapper mapper = new EntryMapper(this.transformer);
        return new MappedIterator(iterator, mapper);
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(this, (byte) 0);
    }

    public TransformedMultimap(AbstractMultimap abstractMultimap, SuggestionRowBinding suggestionRowBinding) {
        super(0);
        // getClass throws a NullPointerException for a null delegate; transformer is not checked.
        abstractMultimap.getClass();
        this.delegate = abstractMultimap;
        this.transformer = suggestionRowBinding;
    }
}
