/*
 * Supplies the per-element transform for the base iterator by applying the Guava Function given at
 * construction.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator extends MapValueIterator {
    public final com.google.common.base.Function mapper;

    public MappedIterator(Iterator it, com.google.common.base.Function mapper) {
        super(it);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        return this.mapper.apply(obj);
    }
}
