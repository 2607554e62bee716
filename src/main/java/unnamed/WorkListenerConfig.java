/*
 * Constants only: a WorkManager log tag carrying the library's prefix, and a timeout.
 */
package unnamed;

public abstract class WorkListenerConfig {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final int TIMEOUT_MS = 3600000; // 1 hour
}
