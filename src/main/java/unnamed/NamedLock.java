/*
 * Gives every instance created with the same name the same ReentrantLock, taken from a
 * process-wide map that a static monitor guards. When requested, it also pairs the lock with a
 * FileLock for that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final ProtocolCodec LOCK_MONITOR = new ProtocolCodec((byte) 0);
    public static final LinkedHashMap LOCKS = new LinkedHashMap<>();
    public final FileLock holder;
    public final ReentrantLock lock;

    public NamedLock(String str, boolean useHolder) {
        ReentrantLock reentrantLock;
        // Lookup and insertion happen under one monitor, so two threads asking for a new name
        // cannot end up with two different locks.
        synchronized (LOCK_MONITOR) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(str, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.holder = useHolder ? new FileLock(str) : null;
    }
}
