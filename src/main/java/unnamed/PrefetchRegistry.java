/*
 * Holds an int array that is used two ways. push treats it as a circular queue whose length is a
 * power of two: first is the head index, second is the tail index, and count is the length minus
 * one, used as a wrap-around mask. addPosition instead stores position and distance pairs in even
 * and odd slots, with count as the number of pairs so far. collectPrefetchPositions clears those
 * pairs, passes this registry to the layout manager's u or t, and then reads count as the number
 * collected.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchRegistry {

    public int[] values;
    public int first;
    public int second;
    public int count;

    /**
     * Starts the queue with capacity 8 and mask 7, as push needs a power-of-two length.
     */
    public PrefetchRegistry() {
        int[] initial = new int[8];
        this.count = 7;
        this.values = initial;
    }

    /**
     * Leaves values null and count zero; addPosition allocates the array on first use.
     */
    public PrefetchRegistry(int i) {
    }

    public void push(int value) {
        int[] buffer = this.values;
        int tail = this.second;
        buffer[tail] = value;
        // The mask wraps the tail: with mask 7, a tail of 7 gives 8 & 7 = 0.
        int next = this.count & (tail + 1);
        this.second = next;
        int head = this.first;
        if (next == head) {
            // Buffer is full: double it and unwrap the elements to the front
            int length = buffer.length;
            // Example: length 8 and head 3 copy slots 3 to 7 into the first five places, then
            // slots 0 to 2 after them; head becomes 0, tail 8 and mask 15.
            int headPart = length - head;
            int newLength = length << 1;
            int[] grown = new int[newLength];
            System.arraycopy(buffer, head, grown, 0, headPart);
            System.arraycopy(this.values, 0, grown, headPart, this.first);
            this.values = grown;
            this.first = 0;
            this.second = length;
            this.count = newLength - 1;
        }
    }

    public void addPosition(int position, int distance) {
        if (position < 0) {
            Intrinsics.throwIllegalArgument("Layout positions must be non-negative");
            return;
        }
        if (distance < 0) {
            Intrinsics.throwIllegalArgument("Pixel distance must be non-negative");
            return;
        }
        // Pair n sits at slots 2n and 2n+1.
        int index = this.count * 2;
        int[] buffer = this.values;
        // A null array gets four slots filled with -1, so any slot not yet written reads -1.
        if (buffer == null) {
            int[] created = new int[4];
            this.values = created;
            Arrays.fill(created, -1);
        } else if (index >= buffer.length) {
            int[] grown = new int[this.count * 4];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            this.values = grown;
        }
        int[] current = this.values;
        current[index] = position;
        current[index + 1] = distance;
        this.count++;
    }

    public void collectPrefetchPositions(RecyclerView recyclerView, boolean initial) {
        // Reset before each pass; filling with -1 marks every slot as unused.
        this.count = 0;
        int[] buffer = this.values;
        if (buffer != null) {
            Arrays.fill(buffer, -1);
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.x;
        // Returning here leaves count at zero, so no positions are reported.
        if (recyclerView.w == null || layoutManager == null || !layoutManager.s) {
            return;
        }
        if (initial) {
            if (!recyclerView.o.n()) {
                layoutManager.u(recyclerView.w.getItemCount(), this);
            }
        } else if (!recyclerView.hasPendingAdapterUpdates()) {
            layoutManager.t(this.first, this.second, recyclerView.s0, this);
        }
        // Only a pass that collects more pairs than the manager's t raises t, records the initial
        // flag in u and calls m.t().
        int collected = this.count;
        if (collected > layoutManager.t) {
            layoutManager.t = collected;
            layoutManager.u = initial;
            recyclerView.m.t();
        }
    }
}
