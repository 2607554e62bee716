/*
 * Fixed-size holder that pairs a parent coroutine context with two parallel arrays of n slots,
 * holding values and thread-context elements, plus a mutable count starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotTable2 {
    public int count;
    public final CoroutineContext parent;
    public final Object[] values;
    public final ThreadContextElement[] entries;

    public SlotTable2(int n, CoroutineContext coroutineContext) {
        this.parent = coroutineContext;
        this.values = new Object[n];
        this.entries = new ThreadContextElement[n];
    }
}
