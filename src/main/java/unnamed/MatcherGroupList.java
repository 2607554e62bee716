/*
 * Presents a read-only list over one of two sources, chosen by kind. Kind 0 wraps a
 * RegexMatchResult and exposes its groups as strings, with the whole match at index 0. Any other
 * kind wraps a List and returns its elements in reverse index order through get. getSize and get
 * are overridden directly, while contains, indexOf and lastIndexOf defer to ReadOnlyList. Only
 * kind 1 also swaps in a ReadOnlyListIterator for iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.ranges.IntRange;

public final class MatcherGroupList extends ReadOnlyList {
    public final byte kind;
    public final Object source;

    public MatcherGroupList(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int getSize() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // groupCount excludes the whole match, so the +1 adds group 0. For example, a
                // pattern with two groups gives size 3.
                return ((RegexMatchResult) obj).matcher.groupCount() + 1;
            default:
                return ((List) obj).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 elements are always strings, so any other type returns false without a
                // search.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                String group = ((RegexMatchResult) obj).matcher.group(i);
                // A group that took no part in the match comes back from Matcher.group as null and
                // is read as an empty string, so the list never holds null.
                if (group == null) {
                    group = "";
                }
                return group;
            default:
                List list = (List) obj;
                // Index i maps to size-1-i. For example, with [a, b, c], get(0) returns c and
                // get(2) returns a.
                int size = size() - 1;
                if (i >= 0 && i <= size) {
                    return list.get(size() - 1 - i);
                }
                // Out-of-range indices, including every index on an empty list, throw
                // IndexOutOfBoundsException with a message built from i and the range 0..size-1.
                StringBuilder q = UrlJoiner.buildMessage(i, "Element index ", " must be in range [");
                q.append(new IntRange(0, size() - 1));
                q.append("].");
                throw new IndexOutOfBoundsException(q.toString());
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns -1 at once for non-strings, since no element can equal them.
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Kind 1 iterates over this reversed view. Other kinds use the inherited
                // iterator.
                return new ReadOnlyListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReadOnlyListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        // The start index i is passed through, so listIterator(i) begins at position i of the
        // reversed order.
        switch (this.kind) {
            case 1:
                return new ReadOnlyListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
