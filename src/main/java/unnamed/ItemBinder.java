/*
 * Declares binding of one data object and access to a coroutine context.
 */
package unnamed;

public interface ItemBinder<T> {
    void bindItem(Object data);

    kotlin.coroutines.CoroutineContext getOwner();
}
