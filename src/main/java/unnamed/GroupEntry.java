package unnamed;

import java.util.ArrayList;

/**
 * One group of a grouped linked map (TaggedHolder, kind 25): the values stored under one key, in a
 * circular doubly linked list of groups. A new group links to itself; values is made on first put.
 */
public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
