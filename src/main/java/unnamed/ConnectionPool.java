/*
 * Keeps a pool's connection queue, a task queue taken from the task runner, a named closer task
 * and a five-minute keep-alive. cleanup prunes one connection's call list of references whose
 * referents are gone, logging each one as a leaked response and returning how many calls remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public final NamedTask cleanupTask;
    public final ConcurrentLinkedQueue connections;
    public final long keepAliveDurationNs;
    public final WorkQueue routeDatabase;

    public ConnectionPool(TaskRunner2 taskRunner) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        // Five minutes in nanoseconds.
        this.keepAliveDurationNs = 300000000000L;
        this.routeDatabase = taskRunner.newQueue();
        this.cleanupTask = new NamedTask((byte) 1, this, AppConstants.CLIENT_NAME + " ConnectionPool connection closer");
        this.connections = new ConcurrentLinkedQueue();
    }

    // Drops calls on the connection that were never closed and returns how many are still in use.
    public final int cleanup(Response realConnection, long now) {
        TimeZone timeZone = AppConstants.UTC;
        ArrayList reference = realConnection.calls;

        // i moves forward only past live references; after remove(i) the next element slides into
        // slot i, so the index stays put.
        int i = 0;
        while (i < reference.size()) {
            Object obj = reference.get(i);
            Reference ref = (Reference) obj;
            if (ref.get() != null) {
                i++;
            } else {
                LeakReference callReference = (LeakReference) ref;
                String message = "A connection to " + realConnection.route.address.url + " was leaked. Did you forget to close a response body?";
                PlatformLogger.INSTANCE.getClass();
                PlatformLogger.INSTANCE.logCloseableLeak(message, callReference.callStackTrace);
                reference.remove(i);
                if (reference.isEmpty()) {
                    // Backdates idleAtNs by the keep-alive: with now at 1,000,000,000,000 ns it
                    // becomes 700,000,000,000, so now minus idleAtNs already equals the
                    // keep-alive.
                    realConnection.idleAtNs = now - this.keepAliveDurationNs;
                    return 0;
                }
            }
        }
        return reference.size();
    }
}
