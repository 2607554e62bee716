/*
 * Acts as a coroutine-context key that pairs a base key with a ValueTransform. When it wraps
 * another DataSourceWrapper2 it takes that wrapper's base key, so delegate is never itself a
 * wrapper; a null key throws at getClass.
 */
package unnamed;

public final class DataSourceWrapper2 implements kotlin.coroutines.CoroutineContext.Key {
    public final kotlin.coroutines.CoroutineContext.Key delegate;
    public final ValueTransform listener;

    public DataSourceWrapper2(kotlin.coroutines.CoroutineContext.Key coroutineNameParams, ValueTransform valueTransform) {
        coroutineNameParams.getClass();
        this.listener = valueTransform;
        this.delegate = coroutineNameParams instanceof DataSourceWrapper2 ? ((DataSourceWrapper2) coroutineNameParams).delegate : coroutineNameParams;
    }
}
