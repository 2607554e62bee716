/*
 * Declares an AutoCloseable source whose execute takes a flag, a callback and a coroutine context
 * holder and returns an untyped result.
 */
package unnamed;

public interface ResultSource extends AutoCloseable {
    Object execute(boolean flag,
            ResultCallback callback, unnamed.CoroutineContextHolder coroutineContextHolder);
}
