package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutorDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {

    // Makes sure the base dispatcher key is initialized first.
    static {
        CoroutineDispatcher.Key.getClass();
    }

    /**
     * Subclasses must also implement close, since Closeable's close is left abstract.
     */
    public abstract Executor getExecutor();
}
