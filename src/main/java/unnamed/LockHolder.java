/*
 * Pairs a ReentrantLock with a plain int count for callers to share.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder
{
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
