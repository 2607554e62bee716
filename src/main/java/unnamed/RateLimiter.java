/*
 * Allows a call for a key at most once every 10 minutes (600000 ms), and at most 10 allowed calls
 * in any sliding hour across all keys. It times calls with the monotonic elapsedRealtime clock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public final class RateLimiter {
    public final LinkedHashMap lastCallTimes = new LinkedHashMap<>();
    public final kotlin.collections.ArrayDeque recentCalls = new kotlin.collections.ArrayDeque();
    /**
     * Shared instance, so the hourly limit applies to every caller that uses it.
     */
    public static final RateLimiter instance = new RateLimiter();

    public final boolean tryAcquire(String key) {
        Long lastCall;
        synchronized (this) {
        long now = SystemClock.elapsedRealtime();

            lastCall = (Long) lastCallTimes.get(key);
            // Example: a key allowed at t=0 is rejected at 599999 ms; at 600000 ms it goes on to
            // the hourly check.
            if (lastCall == null || now - lastCall.longValue() >= 600000L) {
                // Drops timestamps at least an hour old before counting.
                while (!recentCalls.isEmpty() && now - ((Number) recentCalls.first()).longValue() >= 3600000L) {
                    recentCalls.removeFirst();
                }
                // A rejected call records nothing, so it does not use up quota.
                if (recentCalls.getSize() >= 10) {
                    return false;
                }
                lastCallTimes.put(key, now);
                recentCalls.addLast(now);
                return true;
            }
            return false;
        }
    }
}
