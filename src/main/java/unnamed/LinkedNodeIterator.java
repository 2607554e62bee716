/*
 * Iterator over MapNode objects that starts at cursor and follows prev links, with tail as the
 * last node returned. handle() is called with a node and moves cursor or tail off that node so
 * iteration can go on. hasNext only checks whether cursor is non-null.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EventHandler2 implements Iterator {

    @Override
    public final void handle(MapNode next) {
        MapNode tail;
        MapNode tail2 = this.tail;
        // When the node is both the tail and the cursor, it is the only one left to visit, so both
        // references are cleared and iteration ends.
        if (tail2 == next && next == this.cursor) {
            this.cursor = null;
            this.tail = null;
            tail2 = null;
            tail = null;
        } else {
            tail = tail2;
        }
        // When the tail itself is the node, tail moves one step along next.
        if (tail == next) {
            tail = tail.next;
            this.tail = tail;
        }
        MapNode cursor = this.cursor;
        if (cursor == next) {
            // The cursor moves back with the same stop rule as next(): it stops if it was already
            // at tail or if tail is null.
            this.cursor = (cursor == tail || tail == null) ? null : cursor.prev;
        }
    }

    public MapNode cursor;
    public MapNode tail;

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        MapNode cursor = this.cursor;
        MapNode tail = this.tail;
        // Returns the current node and steps to prev, but clears the cursor once the tail is
        // reached or tail is null, so tail is the final node returned.
        this.cursor = (cursor == tail || tail == null) ? null : cursor.prev;
        return cursor;
    }
}
