/*
 * Holds one process-wide AtomicBoolean switch, initially false, shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
   public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
