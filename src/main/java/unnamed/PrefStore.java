/*
 * Reads strings from the private shared preferences file com.google.android.gms.signin and guards
 * each read with a per-instance lock. A static lock and a static instance field sit alongside.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class PrefStore {
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static PrefStore instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public PrefStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Returns null for a missing key; the finally block releases the lock even if the read throws.
     */
    public final String getString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.prefs.getString(str, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
