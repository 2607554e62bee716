/*
 * A one-shot gate: threads call block or blockFor to wait on this object's monitor until some
 * thread calls open, which sets the flag and wakes every waiter. Once opened it stays open,
 * because nothing here clears the flag. An interrupt during a wait does not end it; it is
 * remembered and re-raised on the thread once the wait is over.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import android.os.SystemClock;

public final class ConditionVariable {
    public boolean opened;
    public final Clock lock = Clock.DEFAULT;

    public ConditionVariable(int flags) {
    }

    public final synchronized void block() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                this.lock.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A timeout of zero or less only reports the flag, without waiting. Otherwise the loop reads
     * the clock again after each wake, since wait can return early. For example, 500 ms requested
     * at now=1000 waits until 1500.
     */
    public final synchronized boolean blockFor(long timeoutMs) {
        boolean interrupted = false;
        if (timeoutMs <= 0) {
            return this.opened;
        }
        this.lock.getClass();
        // elapsedRealtime is monotonic, so changes to the wall clock cannot stretch or cut short
        // the deadline.
        long now = SystemClock.elapsedRealtime();
        long deadline = timeoutMs + now;
        // On overflow wait without a deadline.
        if (deadline < now) {
            block();
        } else {
            while (!this.opened && now < deadline) {
                try {
                    this.lock.getClass();
                    wait(deadline - now);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                this.lock.getClass();
                now = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.opened;
    }

    /**
     * Returns true only for the call that actually opens the gate. Later calls return false and
     * notify no one.
     */
    public final boolean open() {
        synchronized (this) {
            if (this.opened) {
                return false;
            }
            this.opened = true;
            notifyAll();
            return true;
        }
    }
}
