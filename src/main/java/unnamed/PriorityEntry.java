/*
 * Pairs a queued item with an int order and sorts ascending by that order alone; the item takes no
 * part in the comparison.
 */
package unnamed;

public final class PriorityEntry implements Comparable<Object> {
    public final int order;
    public final QueuedItem item;

    public PriorityEntry(int order, QueuedItem item) {
        this.order = order;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing against anything other than a PriorityEntry throws ClassCastException.
        PriorityEntry priorityEntry = (PriorityEntry) obj;
        return Integer.compare(this.order, priorityEntry.order);
    }
}
