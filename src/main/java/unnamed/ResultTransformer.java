/*
 * Declares two transform hooks, one of which is also given an ItemBinder.
 */
package unnamed;

public interface ResultTransformer {
    Object transformWith(ItemBinder flowCollector, Object obj);

    Object transform(Object obj);
}
