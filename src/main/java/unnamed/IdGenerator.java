/*
 * Shared atomic counter seeded with 42, updatable from several threads without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong(42);
}
