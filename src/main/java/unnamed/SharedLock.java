/*
 * Holds one process-wide monitor object for code that synchronizes on a common lock.
 */
package unnamed;

public final class SharedLock {
    public static final Object lock = new Object();
}
