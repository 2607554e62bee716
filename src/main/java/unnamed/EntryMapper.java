/*
 * Wraps each map entry passed to apply in an EntryWrapper bound to the transformer given at
 * construction.
 */
package unnamed;

import com.google.common.collect.Maps.EntryTransformer;
import java.util.Map;

public final class EntryMapper implements Mapper {
    public final EntryTransformer source;

    public EntryMapper(EntryTransformer source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        Map.Entry entry = (Map.Entry) input;
        // A null entry fails here with NullPointerException.
        entry.getClass();
        return new EntryWrapper(entry, source);
    }
}
