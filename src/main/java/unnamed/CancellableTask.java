/*
 * Contract for a startable, cancellable task run at a priority, reporting through a callback.
 */
package unnamed;

import kotlin.Unit;

public interface CancellableTask {
    void cancel();

    void execute(Priority priority, ResultCallback5 loadCallback);

    Class getType();

    void start();

    int getPriority();
}
